/*
 * Abstract base for attribute values that adds one container link, specElAt, to an element that
 * carries attribute values. setSpecElAt updates both ends of the link. The inverse-add and
 * inverse-remove overrides let the other end update this side, and
 * eBasicRemoveFromContainerFeature detaches this value from that owner. Subclasses handle their
 * own feature IDs, pass unknown ones here, and this class passes what it does not handle on to its
 * superclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>AttributeValue</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueImpl#getSpecElAt <em>specElAt</em>}</li>
 * </ul>
 */
public abstract class AttributeValueImpl extends IdentifiableImpl implements AttributeValue {
	protected AttributeValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Subclasses override this with their own EClass.
		return ReqifPackage.Literals.ATTRIBUTE_VALUE;
	}

	public SpecElementWithAttributes getSpecElAt() {
		// Returns the container only when it holds this value through specElAt. It returns null
		// otherwise, for example while an enumeration value is held by its owning definition.
		if (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT) return null;
		return (SpecElementWithAttributes)eContainer();
	}

	public NotificationChain basicSetSpecElAt(SpecElementWithAttributes newSpecElAt, NotificationChain msgs) {
		// Sets only this side's container and feature ID and appends the notification to msgs.
		// Callers update the owner's side.
		msgs = eBasicSetContainer((InternalEObject)newSpecElAt, ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT, msgs);
		return msgs;
	}

	public void setSpecElAt(SpecElementWithAttributes newSpecElAt) {
		// The full path runs for a new owner, or for the same owner reached through a different
		// feature. Otherwise only a SET with equal old and new values is sent.
		if (newSpecElAt != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT && newSpecElAt != null)) {
			// Refuses an owner inside this value's own containment tree, which would create a
			// cycle.
			if (EcoreUtil.isAncestor(this, newSpecElAt))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new owner adds this value to its feature SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES.
			if (newSpecElAt != null)
				msgs = ((InternalEObject)newSpecElAt).eInverseAdd(this, ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, SpecElementWithAttributes.class, msgs);
			msgs = basicSetSpecElAt(newSpecElAt, msgs);
			// Notifications from both ends are dispatched together after both ends are updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT, newSpecElAt, newSpecElAt));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT:
				// Called when the owner adds this value from its side. The old container is
				// detached first, and the owner is not called back.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSpecElAt((SpecElementWithAttributes)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT:
				return basicSetSpecElAt(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT:
				// Asks the owner to take this value out of its values feature.
				return eInternalContainer().eInverseRemove(this, ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, SpecElementWithAttributes.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT:
				return getSpecElAt();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT:
				setSpecElAt((SpecElementWithAttributes)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT:
				setSpecElAt((SpecElementWithAttributes)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT:
				// True only while this value is contained through specElAt.
				return getSpecElAt() != null;
		}
		return super.eIsSet(featureID);
	}

} //AttributeValueImpl
