/*
 * Defines an enumeration attribute. It carries a multiValued flag, refers to a
 * DatatypeDefinitionEnumeration it does not own, and owns at most one AttributeValueEnumeration as
 * its default. It extends AttributeDefinitionImpl rather than the simple-attribute base the
 * boolean and date definitions use, and it adds the multiValued feature those lack. The type
 * reference resolves proxies lazily on read. The default value is a two-way containment with the
 * value's owningDefinition feature, kept consistent from either side by setDefaultValue and the
 * inverse handlers. All notifications of one change are gathered into one chain and dispatched
 * together.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.operations.AttributeDefinitionEnumerationOperations;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AttributeDefinitionEnumeration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeDefinitionEnumerationImpl#isMultiValued <em>multiValued</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeDefinitionEnumerationImpl#getDefaultValue <em>defaultValue</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeDefinitionEnumerationImpl#getType <em>type</em>}</li>
 * </ul>
 */
public class AttributeDefinitionEnumerationImpl extends AttributeDefinitionImpl implements AttributeDefinitionEnumeration {
	/**
	 * The default value of the '{@link #isMultiValued() <em>multiValued</em>}' attribute.
	 *
	 * @see #isMultiValued()
	 */
	protected static final boolean MULTI_VALUED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultiValued() <em>multiValued</em>}' attribute.
	 *
	 * @see #isMultiValued()
	 */
	protected boolean multiValued = MULTI_VALUED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>defaultValue</em>}' containment reference.
	 *
	 * @see #getDefaultValue()
	 */
	protected AttributeValueEnumeration defaultValue;

	/**
	 * The cached value of the '{@link #getType() <em>type</em>}' reference.
	 *
	 * @see #getType()
	 */
	protected DatatypeDefinitionEnumeration type;

	protected AttributeDefinitionEnumerationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ATTRIBUTE_DEFINITION_ENUMERATION;
	}

	public boolean isMultiValued() {
		return multiValued;
	}

	/**
	 * The stored flag is not compared with the default value, if any, or its chosen literals.
	 * Turning multiValued off therefore leaves an existing default unchanged.
	 */
	public void setMultiValued(boolean newMultiValued) {
		boolean oldMultiValued = multiValued;
		multiValued = newMultiValued;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__MULTI_VALUED, oldMultiValued, multiValued));
	}

	public AttributeValueEnumeration getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Writes only this side and appends a SET notification to msgs, returning a new chain when
	 * msgs was null. Keeping the value's owningDefinition consistent is up to the caller.
	 */
	public NotificationChain basicSetDefaultValue(AttributeValueEnumeration newDefaultValue, NotificationChain msgs) {
		AttributeValueEnumeration oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE, oldDefaultValue, newDefaultValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old default is detached, then the new one attached, then the field updated, with every
	 * notification sent in one dispatch at the end. Setting the same object again performs none of
	 * this and sends only a SET notification whose old and new values match.
	 */
	public void setDefaultValue(AttributeValueEnumeration newDefaultValue) {
		if (newDefaultValue != defaultValue) {
			NotificationChain msgs = null;
			if (defaultValue != null)
				msgs = ((InternalEObject)defaultValue).eInverseRemove(this, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION, AttributeValueEnumeration.class, msgs);
			if (newDefaultValue != null)
				msgs = ((InternalEObject)newDefaultValue).eInverseAdd(this, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION, AttributeValueEnumeration.class, msgs);
			msgs = basicSetDefaultValue(newDefaultValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE, newDefaultValue, newDefaultValue));
	}

	/**
	 * A proxy type is resolved through eResolveProxy and cached in the field. Listeners get a
	 * RESOLVE notification only if a different object came back.
	 */
	public DatatypeDefinitionEnumeration getType() {
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (DatatypeDefinitionEnumeration)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__TYPE, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Returns the raw reference without resolution; used by eGet when resolve is false.
	 */
	public DatatypeDefinitionEnumeration basicGetType() {
		return type;
	}

	public void setType(DatatypeDefinitionEnumeration newType) {
		DatatypeDefinitionEnumeration oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__TYPE, oldType, type));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Entered when a value sets this definition as its owner from the value's side. Any
		// existing default is released first, so only the new value remains attached.
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE:
				if (defaultValue != null)
					msgs = ((InternalEObject)defaultValue).eInverseRemove(this, -10, null, msgs);
				return basicSetDefaultValue((AttributeValueEnumeration)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Entered when the current default detaches itself; the field is cleared without calling
		// back into the value.
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE:
				return basicSetDefaultValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__MULTI_VALUED:
				return isMultiValued();
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE:
				return getDefaultValue();
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__TYPE:
				// With resolve false the possibly unresolved proxy is returned, so callers can
				// inspect the reference without resolving it.
				if (resolve) return getType();
				return basicGetType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__MULTI_VALUED:
				// newValue must be a non-null Boolean, since it is unboxed into the primitive
				// parameter.
				setMultiValued((Boolean)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE:
				setDefaultValue((AttributeValueEnumeration)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__TYPE:
				setType((DatatypeDefinitionEnumeration)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__MULTI_VALUED:
				setMultiValued(MULTI_VALUED_EDEFAULT);
				return;
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE:
				// Uses setDefaultValue so the removed value's back-reference is cleared as well as
				// the field.
				setDefaultValue((AttributeValueEnumeration)null);
				return;
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__TYPE:
				setType((DatatypeDefinitionEnumeration)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__MULTI_VALUED:
				// The flag counts as set only while it holds true, because its default is false.
				return multiValued != MULTI_VALUED_EDEFAULT;
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE:
				return defaultValue != null;
			case ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__TYPE:
				return type != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Delegates to AttributeDefinitionEnumerationOperations with this definition and the chosen
	 * EnumValue.
	 */
	public AttributeValueEnumeration createDefaultValue(EnumValue value) {
		return AttributeDefinitionEnumerationOperations.createDefaultValue(this, value);
	}

} //AttributeDefinitionEnumerationImpl
