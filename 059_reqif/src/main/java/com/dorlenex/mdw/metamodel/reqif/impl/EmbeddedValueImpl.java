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
		int oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldKey, key));
	}

	public String getOtherContent() {
		return otherContent;
	}

	public void setOtherContent(String newOtherContent) {
		String oldOtherContent = otherContent;
		otherContent = newOtherContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOtherContent, otherContent));
	}

	public EnumValue getEnumValue() {
		if (eContainerFeatureID() != 3) return null;
		return (EnumValue)eContainer();
	}

	public NotificationChain basicSetEnumValue(EnumValue newEnumValue, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newEnumValue, 3, msgs);
		return msgs;
	}

	public void setEnumValue(EnumValue newEnumValue) {
		if (newEnumValue != eInternalContainer() || (eContainerFeatureID() != 3 && newEnumValue != null)) {
			if (EcoreUtil.isAncestor(this, newEnumValue))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newEnumValue != null)
				msgs = ((InternalEObject)newEnumValue).eInverseAdd(this, 6, EnumValue.class, msgs);
			msgs = basicSetEnumValue(newEnumValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newEnumValue, newEnumValue));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetEnumValue((EnumValue)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetEnumValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 3:
				return eInternalContainer().eInverseRemove(this, 6, EnumValue.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getKey();
			case 2:
				return getOtherContent();
			case 3:
				return getEnumValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setKey((Integer)newValue);
				return;
			case 2:
				setOtherContent((String)newValue);
				return;
			case 3:
				setEnumValue((EnumValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setKey(KEY_EDEFAULT);
				return;
			case 2:
				setOtherContent(OTHER_CONTENT_EDEFAULT);
				return;
			case 3:
				setEnumValue((EnumValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return key != KEY_EDEFAULT;
			case 2:
				return OTHER_CONTENT_EDEFAULT == null ? otherContent != null : !OTHER_CONTENT_EDEFAULT.equals(otherContent);
			case 3:
				return getEnumValue() != null;
		}
		return super.eIsSet(featureID);
	}

} //EmbeddedValueImpl
