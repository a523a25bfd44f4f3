/*
 * Holds a string attribute definition's two features. The first is type, a
 * DatatypeDefinitionString reference that is resolved from a proxy on first access. The second is
 * defaultValue, a contained AttributeValueString whose owningDefinition feature is its back link.
 * Changes started from either side go through setDefaultValue or the eInverseAdd/eInverseRemove
 * overrides, which update both ends and dispatch the collected notifications once. The reflective
 * accessors cover these two feature IDs and leave every other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.operations.AttributeDefinitionStringOperations;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AttributeDefinitionString</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeDefinitionStringImpl#getType <em>type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeDefinitionStringImpl#getDefaultValue <em>defaultValue</em>}</li>
 * </ul>
 */
public class AttributeDefinitionStringImpl extends AttributeDefinitionSimpleImpl implements AttributeDefinitionString {
	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' reference.
	 *
	 * @see #getType()
	 */
	protected DatatypeDefinitionString type;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>defaultValue</em>}' containment reference.
	 *
	 * @see #getDefaultValue()
	 */
	protected AttributeValueString defaultValue;

	protected AttributeDefinitionStringImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_STRING;
	}

	public DatatypeDefinitionString getType() {
		// Resolves a proxy in place and stores the result, so the proxy is resolved at most once
		// per successful resolution. The RESOLVE notification is sent only when the object
		// changed.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (DatatypeDefinitionString)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.ATTRIBUTE_DEFINITION_STRING__TYPE, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Gives the stored reference unresolved; eGet chooses this path when resolve is false.
	 */
	public DatatypeDefinitionString basicGetType() {
		return type;
	}

	/**
	 * A plain reference with no opposite; listeners get a SET notification even when old and new
	 * are the same object.
	 */
	public void setType(DatatypeDefinitionString newType) {
		DatatypeDefinitionString oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_DEFINITION_STRING__TYPE, oldType, type));
	}

	public AttributeValueString getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Updates the field and queues a SET notification into msgs, or starts a new chain when msgs
	 * is null. The caller must dispatch whatever chain is returned.
	 */
	public NotificationChain basicSetDefaultValue(AttributeValueString newDefaultValue, NotificationChain msgs) {
		AttributeValueString oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE, oldDefaultValue, newDefaultValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDefaultValue(AttributeValueString newDefaultValue) {
		// The same value set twice takes the else branch, which updates nothing and sends one SET
		// notification with equal old and new values.
		if (newDefaultValue != defaultValue) {
			NotificationChain msgs = null;
			// The old value gives up its owningDefinition before the new value claims it, both
			// adding to the same notification chain.
			if (defaultValue != null)
				msgs = ((InternalEObject)defaultValue).eInverseRemove(this, ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION, AttributeValueString.class, msgs);
			if (newDefaultValue != null)
				msgs = ((InternalEObject)newDefaultValue).eInverseAdd(this, ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION, AttributeValueString.class, msgs);
			// Assigning the field after both inverse calls means listeners receive the value-side
			// and definition-side notifications together in one dispatch.
			msgs = basicSetDefaultValue(newDefaultValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE, newDefaultValue, newDefaultValue));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE:
				// Called from the value side when an AttributeValueString takes this definition as
				// owner. Any existing default is released first, so only one is contained.
				if (defaultValue != null)
					msgs = ((InternalEObject)defaultValue).eInverseRemove(this, -10, null, msgs);
				return basicSetDefaultValue((AttributeValueString)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE:
				// Clears only the field and records the change; the departing value is not called
				// back, which stops the removal from looping.
				return basicSetDefaultValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__TYPE:
				if (resolve) return getType();
				return basicGetType();
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE:
				return getDefaultValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__TYPE:
				setType((DatatypeDefinitionString)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE:
				setDefaultValue((AttributeValueString)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__TYPE:
				setType((DatatypeDefinitionString)null);
				return;
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE:
				setDefaultValue((AttributeValueString)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__TYPE:
				// Reads the field without resolving, so an unresolved proxy is reported as set.
				return type != null;
			case ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE:
				return defaultValue != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Forwards this definition and the string to AttributeDefinitionStringOperations, which
	 * decides what value is created and whether defaultValue changes.
	 */
	public AttributeValueString createDefaultValue(String value) {
		return AttributeDefinitionStringOperations.createDefaultValue(this, value);
	}

} //AttributeDefinitionStringImpl
