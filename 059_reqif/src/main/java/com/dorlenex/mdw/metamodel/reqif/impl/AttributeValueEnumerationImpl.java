/*
 * Stores an enumeration attribute value as a list of references to enum values. It also holds a
 * plain, lazily resolved reference to an enumeration attribute definition and a container link to
 * one. The values list is created on first access, and eIsSet reads the field directly so that
 * checking does not create the list. setOwningDefinition and the inverse-add, inverse-remove and
 * remove-from-container overrides keep the container link consistent from both sides, and all
 * notifications go out in one batch. eGet, eSet, eUnset and eIsSet route feature IDs to the typed
 * methods and pass other IDs to the superclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>AttributeValueEnumeration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueEnumerationImpl#getDefinition <em>definition</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueEnumerationImpl#getOwningDefinition <em>owningDefinition</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueEnumerationImpl#getValues <em>values</em>}</li>
 * </ul>
 */
public class AttributeValueEnumerationImpl extends AttributeValueImpl implements AttributeValueEnumeration {
	/**
	 * The cached value of the '{@link #getDefinition() <em>definition</em>}' reference.
	 *
	 * @see #getDefinition()
	 */
	protected AttributeDefinitionEnumeration definition;

	/**
	 * The cached value of the '{@link #getValues() <em>values</em>}' reference list.
	 *
	 * @see #getValues()
	 */
	protected MDWEList<EnumValue> values;

	protected AttributeValueEnumerationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access uses this EClass, and the feature IDs handled below belong to it.
		return ReqifPackage.Literals.ATTRIBUTE_VALUE_ENUMERATION;
	}

	public AttributeDefinitionEnumeration getDefinition() {
		// On first access a proxy in the field is swapped for its resolved object, so the lookup
		// is not repeated.
		if (definition != null && definition.eIsProxy()) {
			InternalEObject oldDefinition = (InternalEObject)definition;
			definition = (AttributeDefinitionEnumeration)eResolveProxy(oldDefinition);
			// RESOLVE is announced only when resolution returned a different object. An
			// unresolvable proxy stays in place and is returned.
			if (definition != oldDefinition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__DEFINITION, oldDefinition, definition));
			}
		}
		return definition;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy. eGet takes this path when resolve
	 * is false.
	 */
	public AttributeDefinitionEnumeration basicGetDefinition() {
		return definition;
	}

	/**
	 * This one-way reference has no inverse end, and setting it does not affect containment.
	 */
	public void setDefinition(AttributeDefinitionEnumeration newDefinition) {
		AttributeDefinitionEnumeration oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__DEFINITION, oldDefinition, definition));
	}

	public AttributeDefinitionEnumeration getOwningDefinition() {
		// Gives null both when there is no container and when the container holds this value
		// through another feature, such as specElAt from AttributeValueImpl.
		if (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION) return null;
		return (AttributeDefinitionEnumeration)eContainer();
	}

	public NotificationChain basicSetOwningDefinition(AttributeDefinitionEnumeration newOwningDefinition, NotificationChain msgs) {
		// Records only this side's container and feature ID and adds the notification to msgs. The
		// owner's side is left to the caller.
		msgs = eBasicSetContainer((InternalEObject)newOwningDefinition, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION, msgs);
		return msgs;
	}

	public void setOwningDefinition(AttributeDefinitionEnumeration newOwningDefinition) {
		// The full path runs when the owner changes, or when the same object holds this value
		// through a different feature. Otherwise only a SET with equal old and new values is sent.
		if (newOwningDefinition != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION && newOwningDefinition != null)) {
			// An owner that lies within this value's own containment tree is refused, because it
			// would form a cycle.
			if (EcoreUtil.isAncestor(this, newOwningDefinition))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Removing this value from its current owner first keeps it from being listed by two
			// containers at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new owner adds this value to its feature
			// ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE, and the class argument fixes how
			// that ID is read.
			if (newOwningDefinition != null)
				msgs = ((InternalEObject)newOwningDefinition).eInverseAdd(this, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE, AttributeDefinitionEnumeration.class, msgs);
			msgs = basicSetOwningDefinition(newOwningDefinition, msgs);
			// The notifications from both ends are sent in one go, only once the link is
			// consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION, newOwningDefinition, newOwningDefinition));
	}

	public MDWEList<EnumValue> getValues() {
		// Created on the first call and reused afterwards, so every caller sees the same list. It
		// is given the element class, this object as owner and the values feature ID.
		if (values == null) {
			values = new MDWEObjectResolvingEList<EnumValue>(EnumValue.class, this, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__VALUES);
		}
		return values;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION:
				// The owner calls this when it adds this value from its side. The old container is
				// detached, and then only this side is recorded, so the call does not go back to
				// the owner.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwningDefinition((AttributeDefinitionEnumeration)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION:
				// The owner calls this when it removes this value. Only the container field on
				// this side is cleared.
				return basicSetOwningDefinition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION:
				// Asks the owner to remove this value from its default-value feature. Any other
				// container feature goes to the superclass.
				return eInternalContainer().eInverseRemove(this, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE, AttributeDefinitionEnumeration.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__DEFINITION:
				// The resolve flag picks between proxy resolution and the raw field.
				if (resolve) return getDefinition();
				return basicGetDefinition();
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION:
				return getOwningDefinition();
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__VALUES:
				// Returns the live list, creating it if needed.
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__DEFINITION:
				setDefinition((AttributeDefinitionEnumeration)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionEnumeration)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__VALUES:
				// Replaces the contents: the list is cleared and then filled in the iteration
				// order of newValue, which must be a Collection of EnumValue.
				getValues().clear();
				getValues().addAll((Collection<? extends EnumValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__DEFINITION:
				setDefinition((AttributeDefinitionEnumeration)null);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionEnumeration)null);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__VALUES:
				// Empties the list but keeps the list object itself.
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__DEFINITION:
				return definition != null;
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION:
				return getOwningDefinition() != null;
			case ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__VALUES:
				// A list that was never created counts as unset, and so does an empty one.
				// Clearing the values therefore makes this false.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //AttributeValueEnumerationImpl
