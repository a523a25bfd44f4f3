package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.ItemValue;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Text;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Item Value</b></em>'.
 * @generated
 */
public class ItemValueImpl extends ODXExtensibleObjectImpl implements ItemValue {
	protected Audience audience;

	protected static final String PHYS_CONSTANT_VALUE_EDEFAULT = "";

	protected String physConstantValue = PHYS_CONSTANT_VALUE_EDEFAULT;

	protected Text meaning;

	protected static final String KEY_EDEFAULT = "";

	protected String key = KEY_EDEFAULT;

	protected static final String RULE_EDEFAULT = "";

	protected String rule = RULE_EDEFAULT;

	protected Text description;

	protected ItemValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getItemValue();
	}

	public Audience getAudience() {
		return audience;
	}

	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = audience;
		audience = newAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ITEM_VALUE__AUDIENCE, oldAudience, newAudience);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAudience(Audience newAudience) {
		if (newAudience != audience) {
			NotificationChain msgs = null;
			if (audience != null)
				msgs = ((InternalEObject)audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ITEM_VALUE__AUDIENCE, null, msgs);
			if (newAudience != null)
				msgs = ((InternalEObject)newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ITEM_VALUE__AUDIENCE, null, msgs);
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ITEM_VALUE__AUDIENCE, newAudience, newAudience));
	}

	public String getPhysConstantValue() {
		return physConstantValue;
	}

	public void setPhysConstantValue(String newPhysConstantValue) {
		String oldPhysConstantValue = physConstantValue;
		physConstantValue = newPhysConstantValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ITEM_VALUE__PHYS_CONSTANT_VALUE, oldPhysConstantValue, physConstantValue));
	}

	public Text getMeaning() {
		return meaning;
	}

	public NotificationChain basicSetMeaning(Text newMeaning, NotificationChain msgs) {
		Text oldMeaning = meaning;
		meaning = newMeaning;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ITEM_VALUE__MEANING, oldMeaning, newMeaning);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMeaning(Text newMeaning) {
		if (newMeaning != meaning) {
			NotificationChain msgs = null;
			if (meaning != null)
				msgs = ((InternalEObject)meaning).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ITEM_VALUE__MEANING, null, msgs);
			if (newMeaning != null)
				msgs = ((InternalEObject)newMeaning).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ITEM_VALUE__MEANING, null, msgs);
			msgs = basicSetMeaning(newMeaning, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ITEM_VALUE__MEANING, newMeaning, newMeaning));
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ITEM_VALUE__KEY, oldKey, key));
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String newRule) {
		String oldRule = rule;
		rule = newRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ITEM_VALUE__RULE, oldRule, rule));
	}

	public Text getDescription() {
		return description;
	}

	public NotificationChain basicSetDescription(Text newDescription, NotificationChain msgs) {
		Text oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ITEM_VALUE__DESCRIPTION, oldDescription, newDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDescription(Text newDescription) {
		if (newDescription != description) {
			NotificationChain msgs = null;
			if (description != null)
				msgs = ((InternalEObject)description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ITEM_VALUE__DESCRIPTION, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject)newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ITEM_VALUE__DESCRIPTION, null, msgs);
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ITEM_VALUE__DESCRIPTION, newDescription, newDescription));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ITEM_VALUE__AUDIENCE:
				return basicSetAudience(null, msgs);
			case OdxPackage.ITEM_VALUE__MEANING:
				return basicSetMeaning(null, msgs);
			case OdxPackage.ITEM_VALUE__DESCRIPTION:
				return basicSetDescription(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ITEM_VALUE__AUDIENCE:
				return getAudience();
			case OdxPackage.ITEM_VALUE__PHYS_CONSTANT_VALUE:
				return getPhysConstantValue();
			case OdxPackage.ITEM_VALUE__MEANING:
				return getMeaning();
			case OdxPackage.ITEM_VALUE__KEY:
				return getKey();
			case OdxPackage.ITEM_VALUE__RULE:
				return getRule();
			case OdxPackage.ITEM_VALUE__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ITEM_VALUE__AUDIENCE:
				setAudience((Audience)newValue);
				return;
			case OdxPackage.ITEM_VALUE__PHYS_CONSTANT_VALUE:
				setPhysConstantValue((String)newValue);
				return;
			case OdxPackage.ITEM_VALUE__MEANING:
				setMeaning((Text)newValue);
				return;
			case OdxPackage.ITEM_VALUE__KEY:
				setKey((String)newValue);
				return;
			case OdxPackage.ITEM_VALUE__RULE:
				setRule((String)newValue);
				return;
			case OdxPackage.ITEM_VALUE__DESCRIPTION:
				setDescription((Text)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ITEM_VALUE__AUDIENCE:
				setAudience((Audience)null);
				return;
			case OdxPackage.ITEM_VALUE__PHYS_CONSTANT_VALUE:
				setPhysConstantValue(PHYS_CONSTANT_VALUE_EDEFAULT);
				return;
			case OdxPackage.ITEM_VALUE__MEANING:
				setMeaning((Text)null);
				return;
			case OdxPackage.ITEM_VALUE__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case OdxPackage.ITEM_VALUE__RULE:
				setRule(RULE_EDEFAULT);
				return;
			case OdxPackage.ITEM_VALUE__DESCRIPTION:
				setDescription((Text)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ITEM_VALUE__AUDIENCE:
				return audience != null;
			case OdxPackage.ITEM_VALUE__PHYS_CONSTANT_VALUE:
				return PHYS_CONSTANT_VALUE_EDEFAULT == null ? physConstantValue != null : !PHYS_CONSTANT_VALUE_EDEFAULT.equals(physConstantValue);
			case OdxPackage.ITEM_VALUE__MEANING:
				return meaning != null;
			case OdxPackage.ITEM_VALUE__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case OdxPackage.ITEM_VALUE__RULE:
				return RULE_EDEFAULT == null ? rule != null : !RULE_EDEFAULT.equals(rule);
			case OdxPackage.ITEM_VALUE__DESCRIPTION:
				return description != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.ITEM_VALUE__AUDIENCE: return OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE: return OdxPackage.ITEM_VALUE__AUDIENCE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //ItemValueImpl
