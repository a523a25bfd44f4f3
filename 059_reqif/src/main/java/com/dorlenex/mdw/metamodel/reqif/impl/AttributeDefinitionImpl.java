/*
 * Keeps an abstract attribute definition's link to the SpecType that owns it. The link is not a
 * field but the EMF container, and getSpecType returns eContainer() only while the container
 * feature ID equals ATTRIBUTE_DEFINITION__SPEC_TYPE. setSpecType and the inverse-add,
 * inverse-remove and remove-from-container overrides keep both ends in step with the SpecType's
 * specAttributes list. They gather notifications into one chain that is dispatched last. The
 * reflective eGet, eSet, eUnset and eIsSet handle only the specType feature ID and hand every
 * other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>AttributeDefinition</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeDefinitionImpl#getSpecType <em>specType</em>}</li>
 * </ul>
 */
public abstract class AttributeDefinitionImpl extends AccessControlledElementImpl implements AttributeDefinition {
	protected AttributeDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ATTRIBUTE_DEFINITION;
	}

	public SpecType getSpecType() {
		// A definition contained through some other feature counts as having no spec type, so this
		// returns null even though eContainer() is non-null.
		if (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE) return null;
		return (SpecType)eContainer();
	}

	public NotificationChain basicSetSpecType(SpecType newSpecType, NotificationChain msgs) {
		// Only records the container and queues its notification into msgs. It does not touch the
		// SpecType's list, so callers must have updated that end already and must dispatch the
		// returned chain.
		msgs = eBasicSetContainer((InternalEObject)newSpecType, ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE, msgs);
		return msgs;
	}

	public void setSpecType(SpecType newSpecType) {
		// Acts when the container object differs, or when it is the same object reached through
		// another feature and the new value is non-null. Setting the current owner again skips to
		// one SET notification whose old and new values are equal.
		if (newSpecType != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE && newSpecType != null)) {
			// Refuses a SpecType that lies inside this definition's own containment tree, since
			// containing it would form a cycle.
			if (EcoreUtil.isAncestor(this, newSpecType))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The old container is left before the new SpecType adds this definition, so the
			// definition is never in two lists at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSpecType != null)
				msgs = ((InternalEObject)newSpecType).eInverseAdd(this, ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES, SpecType.class, msgs);
			msgs = basicSetSpecType(newSpecType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE, newSpecType, newSpecType));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE:
				// Reached when a SpecType adds this definition from its own side; leaving any
				// current container first keeps the definition in a single owner.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSpecType((SpecType)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE:
				return basicSetSpecType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE:
				return eInternalContainer().eInverseRemove(this, ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES, SpecType.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE:
				return getSpecType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE:
				setSpecType((SpecType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE:
				setSpecType((SpecType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE:
				return getSpecType() != null;
		}
		return super.eIsSet(featureID);
	}

} //AttributeDefinitionImpl
