/*
 * Models a boolean attribute value with three features. theValue is a primitive boolean.
 * definition is a non-containment reference that is resolved lazily from a proxy. owningDefinition
 * is the AttributeDefinitionBoolean that contains this value, kept as the EMF container rather
 * than a field. setOwningDefinition and the inverse-add, inverse-remove and remove-from-container
 * overrides keep that container link in step with the owner's defaultValue feature, batching
 * notifications into one chain. The reflective accessors dispatch on the three feature IDs and
 * defer others to AttributeValueSimpleImpl.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>AttributeValueBoolean</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueBooleanImpl#isTheValue <em>theValue</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueBooleanImpl#getDefinition <em>definition</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueBooleanImpl#getOwningDefinition <em>owningDefinition</em>}</li>
 * </ul>
 */
public class AttributeValueBooleanImpl extends AttributeValueSimpleImpl implements AttributeValueBoolean {
	/**
	 * The default value of the '{@link #isTheValue() <em>theValue</em>}' attribute.
	 *
	 * @see #isTheValue()
	 */
	protected static final boolean THE_VALUE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTheValue() <em>theValue</em>}' attribute.
	 *
	 * @see #isTheValue()
	 */
	protected boolean theValue = THE_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefinition() <em>definition</em>}' reference.
	 *
	 * @see #getDefinition()
	 */
	protected AttributeDefinitionBoolean definition;

	protected AttributeValueBooleanImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ATTRIBUTE_VALUE_BOOLEAN;
	}

	public boolean isTheValue() {
		return theValue;
	}

	/**
	 * Always sends a SET notification when listeners exist, even if the boolean does not change.
	 */
	public void setTheValue(boolean newTheValue) {
		boolean oldTheValue = theValue;
		theValue = newTheValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__THE_VALUE, oldTheValue, theValue));
	}

	public AttributeDefinitionBoolean getDefinition() {
		// A proxy definition is swapped for its resolved object and cached. A RESOLVE notification
		// follows only if the object actually changed.
		if (definition != null && definition.eIsProxy()) {
			InternalEObject oldDefinition = (InternalEObject)definition;
			definition = (AttributeDefinitionBoolean)eResolveProxy(oldDefinition);
			if (definition != oldDefinition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__DEFINITION, oldDefinition, definition));
			}
		}
		return definition;
	}

	public AttributeDefinitionBoolean basicGetDefinition() {
		return definition;
	}

	/**
	 * Updates only this side; unlike owningDefinition, the referenced definition is not told about
	 * this value.
	 */
	public void setDefinition(AttributeDefinitionBoolean newDefinition) {
		AttributeDefinitionBoolean oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__DEFINITION, oldDefinition, definition));
	}

	public AttributeDefinitionBoolean getOwningDefinition() {
		// Returns null when the value is contained through any other feature, even though
		// eContainer() may then be non-null.
		if (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION) return null;
		return (AttributeDefinitionBoolean)eContainer();
	}

	public NotificationChain basicSetOwningDefinition(AttributeDefinitionBoolean newOwningDefinition, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwningDefinition, ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION, msgs);
		return msgs;
	}

	public void setOwningDefinition(AttributeDefinitionBoolean newOwningDefinition) {
		// Proceeds when the owner changes, or when the same owner holds this value through a
		// different feature and the new owner is non-null. Reassigning the current owner only
		// sends a SET notification with equal old and new values.
		if (newOwningDefinition != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION && newOwningDefinition != null)) {
			// Rejects an owner that sits inside this value's own containment tree, since
			// containing it would create a cycle.
			if (EcoreUtil.isAncestor(this, newOwningDefinition))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The steps run in a fixed order: detach from the old container, ask the new owner to
			// take this as its defaultValue, then record the container. This keeps both ends
			// consistent before the single dispatch.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwningDefinition != null)
				msgs = ((InternalEObject)newOwningDefinition).eInverseAdd(this, ReqifPackage.ATTRIBUTE_DEFINITION_BOOLEAN__DEFAULT_VALUE, AttributeDefinitionBoolean.class, msgs);
			msgs = basicSetOwningDefinition(newOwningDefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION, newOwningDefinition, newOwningDefinition));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION:
				// Entered when an AttributeDefinitionBoolean adopts this value as its default.
				// Leaving the previous container first keeps the value in only one container.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwningDefinition((AttributeDefinitionBoolean)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION:
				// Clears the container link without calling back into the owner, so the removal
				// does not bounce between the two ends.
				return basicSetOwningDefinition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION:
				// While this value is contained as a default value, removal is delegated to the
				// owner so it can clear its defaultValue feature as well.
				return eInternalContainer().eInverseRemove(this, ReqifPackage.ATTRIBUTE_DEFINITION_BOOLEAN__DEFAULT_VALUE, AttributeDefinitionBoolean.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__THE_VALUE:
				return isTheValue();
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__DEFINITION:
				if (resolve) return getDefinition();
				return basicGetDefinition();
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION:
				return getOwningDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__THE_VALUE:
				// The Boolean is unboxed, so newValue must be a non-null Boolean; null throws
				// NullPointerException.
				setTheValue((Boolean)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__DEFINITION:
				setDefinition((AttributeDefinitionBoolean)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionBoolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__THE_VALUE:
				// Unsetting restores false, the declared default.
				setTheValue(THE_VALUE_EDEFAULT);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__DEFINITION:
				setDefinition((AttributeDefinitionBoolean)null);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionBoolean)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__THE_VALUE:
				// Because the default is false, theValue counts as set only when it holds true:
				// true gives true, false gives false.
				return theValue != THE_VALUE_EDEFAULT;
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__DEFINITION:
				// Tests the raw field, so an unresolved proxy counts as set without triggering
				// resolution.
				return definition != null;
			case ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION:
				return getOwningDefinition() != null;
		}
		return super.eIsSet(featureID);
	}

} //AttributeValueBooleanImpl
