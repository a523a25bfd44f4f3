/*
 * Key and text pair that an EnumValue owns as its single properties child. The key is an int and
 * the text is a String, both held in fields with notifying setters. The owning EnumValue is not a
 * field but the EMF container pointer, reached through the enumValue feature. setEnumValue and the
 * inverse methods keep this pointer in step with EnumValueImpl's properties field: linking from
 * either side detaches the old owner, updates the other end and then sets the container. The
 * reflective methods dispatch the three feature IDs and leave every other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.reqif.EmbeddedValue;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>EmbeddedValue</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.EmbeddedValueImpl#getKey <em>key</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.EmbeddedValueImpl#getOtherContent <em>otherContent</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.EmbeddedValueImpl#getEnumValue <em>enumValue</em>}</li>
 * </ul>
 */
public class EmbeddedValueImpl extends DefaultMDWEObject implements EmbeddedValue {
	/**
	 * The default value of the '{@link #getKey() <em>key</em>}' attribute.
	 *
	 * @see #getKey()
	 */
	protected static final int KEY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getKey() <em>key</em>}' attribute.
	 *
	 * @see #getKey()
	 */
	protected int key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getOtherContent() <em>otherContent</em>}' attribute.
	 *
	 * @see #getOtherContent()
	 */
	protected static final String OTHER_CONTENT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getOtherContent() <em>otherContent</em>}' attribute.
	 *
	 * @see #getOtherContent()
	 */
	protected String otherContent = OTHER_CONTENT_EDEFAULT;

	protected EmbeddedValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.EMBEDDED_VALUE;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int newKey) {
		// The key is any int and is not checked against other values.
		int oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.EMBEDDED_VALUE__KEY, oldKey, key));
	}

	public String getOtherContent() {
		return otherContent;
	}

	public void setOtherContent(String newOtherContent) {
		// Any string, including null, is stored as given; eIsSet later treats it by comparing with
		// the default.
		String oldOtherContent = otherContent;
		otherContent = newOtherContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.EMBEDDED_VALUE__OTHER_CONTENT, oldOtherContent, otherContent));
	}

	public EnumValue getEnumValue() {
		// Returns the container only when it holds this object through the enumValue feature, and
		// null otherwise.
		if (eContainerFeatureID() != ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE) return null;
		return (EnumValue)eContainer();
	}

	public NotificationChain basicSetEnumValue(EnumValue newEnumValue, NotificationChain msgs) {
		// Records the container and feature only; the EnumValue's properties field is updated by
		// the caller's matching inverse call.
		msgs = eBasicSetContainer((InternalEObject)newEnumValue, ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE, msgs);
		return msgs;
	}

	public void setEnumValue(EnumValue newEnumValue) {
		// Relinks when the target is a different object, or the same object reached through
		// another feature; otherwise only a SET notification with equal old and new values is
		// fired.
		if (newEnumValue != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE && newEnumValue != null)) {
			// Stops an EnumValue that lies inside this object's subtree from becoming its
			// container.
			if (EcoreUtil.isAncestor(this, newEnumValue))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newEnumValue != null)
				msgs = ((InternalEObject)newEnumValue).eInverseAdd(this, ReqifPackage.ENUM_VALUE__PROPERTIES, EnumValue.class, msgs);
			msgs = basicSetEnumValue(newEnumValue, msgs);
			// Every queued notification is dispatched once, after both ends agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE, newEnumValue, newEnumValue));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE:
				// An EnumValue adopting this object from its side detaches it from any former
				// container first, so it is never owned twice.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetEnumValue((EnumValue)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE:
				// The owner is clearing its properties field itself, so only the container pointer
				// is reset here.
				return basicSetEnumValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE:
				// Asks the owning EnumValue to clear its properties field, which
				// EnumValueImpl.eInverseRemove does by setting it to null.
				return eInternalContainer().eInverseRemove(this, ReqifPackage.ENUM_VALUE__PROPERTIES, EnumValue.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.EMBEDDED_VALUE__KEY:
				return getKey();
			case ReqifPackage.EMBEDDED_VALUE__OTHER_CONTENT:
				return getOtherContent();
			case ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE:
				return getEnumValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.EMBEDDED_VALUE__KEY:
				// The key must arrive as an Integer; null fails when it is unboxed.
				setKey((Integer)newValue);
				return;
			case ReqifPackage.EMBEDDED_VALUE__OTHER_CONTENT:
				setOtherContent((String)newValue);
				return;
			case ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE:
				setEnumValue((EnumValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.EMBEDDED_VALUE__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case ReqifPackage.EMBEDDED_VALUE__OTHER_CONTENT:
				// Resets the text to the default through the setter, so the change is still
				// notified.
				setOtherContent(OTHER_CONTENT_EDEFAULT);
				return;
			case ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE:
				// Unsetting the owner detaches this object, just as setEnumValue(null) does.
				setEnumValue((EnumValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.EMBEDDED_VALUE__KEY:
				return key != KEY_EDEFAULT;
			case ReqifPackage.EMBEDDED_VALUE__OTHER_CONTENT:
				// The null branch serves a null default; otherwise equals compares with the
				// default, so a null value counts as set and text equal to the default counts as
				// unset.
				return OTHER_CONTENT_EDEFAULT == null ? otherContent != null : !OTHER_CONTENT_EDEFAULT.equals(otherContent);
			case ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE:
				return getEnumValue() != null;
		}
		return super.eIsSet(featureID);
	}

} //EmbeddedValueImpl
