/*
 * Stores a String value plus two links to an AttributeDefinitionString: a plain definition
 * reference resolved lazily from a proxy, and an owningDefinition container link paired with that
 * definition's DEFAULT_VALUE feature. The class follows AttributeValueRealImpl feature for feature
 * and differs in the value type, so eIsSet compares theValue with equals instead of !=. Changes
 * are announced only when eNotificationRequired() is true. The four container methods keep both
 * ends of the owner link consistent.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>AttributeValueString</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueStringImpl#getTheValue <em>theValue</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueStringImpl#getDefinition <em>definition</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueStringImpl#getOwningDefinition <em>owningDefinition</em>}</li>
 * </ul>
 */
public class AttributeValueStringImpl extends AttributeValueSimpleImpl implements AttributeValueString {
	/**
	 * The default value of the '{@link #getTheValue() <em>theValue</em>}' attribute.
	 *
	 * @see #getTheValue()
	 */
	protected static final String THE_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getTheValue() <em>theValue</em>}' attribute.
	 *
	 * @see #getTheValue()
	 */
	protected String theValue = THE_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefinition() <em>definition</em>}' reference.
	 *
	 * @see #getDefinition()
	 */
	protected AttributeDefinitionString definition;

	protected AttributeValueStringImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ATTRIBUTE_VALUE_STRING;
	}

	public String getTheValue() {
		return theValue;
	}

	/**
	 * Accepts null as readily as any string; the notification carries old and new values even when
	 * they are equal.
	 */
	public void setTheValue(String newTheValue) {
		String oldTheValue = theValue;
		theValue = newTheValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_STRING__THE_VALUE, oldTheValue, theValue));
	}

	/**
	 * Resolves a proxy at most once by overwriting the field with the eResolveProxy result;
	 * listeners get RESOLVE only when that result is a different object.
	 */
	public AttributeDefinitionString getDefinition() {
		if (definition != null && definition.eIsProxy()) {
			InternalEObject oldDefinition = (InternalEObject)definition;
			definition = (AttributeDefinitionString)eResolveProxy(oldDefinition);
			if (definition != oldDefinition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.ATTRIBUTE_VALUE_STRING__DEFINITION, oldDefinition, definition));
			}
		}
		return definition;
	}

	/**
	 * Skips proxy resolution entirely, which lets eGet honour resolve being false.
	 */
	public AttributeDefinitionString basicGetDefinition() {
		return definition;
	}

	/**
	 * Changes only this side; nothing is written into the definition.
	 */
	public void setDefinition(AttributeDefinitionString newDefinition) {
		AttributeDefinitionString oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_STRING__DEFINITION, oldDefinition, definition));
	}

	/**
	 * Checks the container feature ID first, because a container could hold this object through a
	 * different feature, and in that case null is returned.
	 */
	public AttributeDefinitionString getOwningDefinition() {
		if (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION) return null;
		return (AttributeDefinitionString)eContainer();
	}

	/**
	 * Low-level step that sets only the container pointer and its feature ID, chaining any
	 * notification into msgs for the caller to dispatch.
	 */
	public NotificationChain basicSetOwningDefinition(AttributeDefinitionString newOwningDefinition, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwningDefinition, ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION, msgs);
		return msgs;
	}

	/**
	 * The order matters: remove from the old owner, register with the new one through its
	 * eInverseAdd on DEFAULT_VALUE, set the container, then dispatch once, so listeners never see
	 * half a move. Passing null while owned only detaches. Passing the current owner again takes
	 * the else branch and just notifies.
	 */
	public void setOwningDefinition(AttributeDefinitionString newOwningDefinition) {
		if (newOwningDefinition != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION && newOwningDefinition != null)) {
			// Refuses an owner that this value already contains, so no cycle can form; the throw
			// happens before any link is touched.
			if (EcoreUtil.isAncestor(this, newOwningDefinition))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwningDefinition != null)
				msgs = ((InternalEObject)newOwningDefinition).eInverseAdd(this, ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE, AttributeDefinitionString.class, msgs);
			msgs = basicSetOwningDefinition(newOwningDefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION, newOwningDefinition, newOwningDefinition));
	}

	/**
	 * Reached when a definition adopts this value. The old container is left first, then only the
	 * container pointer here is set, because the caller updates its own side.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwningDefinition((AttributeDefinitionString)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Only resets the container pointer; the definition side is already handled by the caller.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION:
				return basicSetOwningDefinition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Routes detachment to the container's DEFAULT_VALUE feature when this value is owned through
	 * owningDefinition, and to the superclass otherwise.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION:
				return eInternalContainer().eInverseRemove(this, ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE, AttributeDefinitionString.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__THE_VALUE:
				return getTheValue();
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__DEFINITION:
				if (resolve) return getDefinition();
				return basicGetDefinition();
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION:
				return getOwningDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A null theValue is accepted here, unlike the double case; a non-String value throws
	 * ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__THE_VALUE:
				setTheValue((String)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__DEFINITION:
				setDefinition((AttributeDefinitionString)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionString)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores THE_VALUE_EDEFAULT, clears the plain reference, and detaches from any owning
	 * definition.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__THE_VALUE:
				setTheValue(THE_VALUE_EDEFAULT);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__DEFINITION:
				setDefinition((AttributeDefinitionString)null);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionString)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * theValue is compared with equals against THE_VALUE_EDEFAULT, so null counts as set because
	 * equals(null) is false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__THE_VALUE:
				return THE_VALUE_EDEFAULT == null ? theValue != null : !THE_VALUE_EDEFAULT.equals(theValue);
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__DEFINITION:
				return definition != null;
			case ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION:
				return getOwningDefinition() != null;
		}
		return super.eIsSet(featureID);
	}

} //AttributeValueStringImpl
