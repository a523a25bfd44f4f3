package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Dtc;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.Text;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dtc</b></em>'.
 * @generated
 */
public class DtcImpl extends ODXIdentifiedObjectImpl implements Dtc {
	protected MDWEList<Sdg> sdgs;

	protected static final long TROUBLE_CODE_EDEFAULT = 0L;

	protected long troubleCode = TROUBLE_CODE_EDEFAULT;

	protected boolean troubleCodeESet;

	protected static final String DISPLAY_TROUBLE_CODE_EDEFAULT = "";

	protected String displayTroubleCode = DISPLAY_TROUBLE_CODE_EDEFAULT;

	protected Text text;

	protected static final long LEVEL_EDEFAULT = 0L;

	protected long level = LEVEL_EDEFAULT;

	protected boolean levelESet;

	protected static final boolean IS_TEMPORARY_EDEFAULT = false;

	protected boolean isTemporary = IS_TEMPORARY_EDEFAULT;

	protected DtcImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDtc();
	}

	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.DTC__SDGS);
		}
		return sdgs;
	}

	public long getTroubleCode() {
		return troubleCode;
	}

	public void setTroubleCode(long newTroubleCode) {
		long oldTroubleCode = troubleCode;
		troubleCode = newTroubleCode;
		boolean oldTroubleCodeESet = troubleCodeESet;
		troubleCodeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC__TROUBLE_CODE, oldTroubleCode, troubleCode, !oldTroubleCodeESet));
	}

	public void unsetTroubleCode() {
		long oldTroubleCode = troubleCode;
		boolean oldTroubleCodeESet = troubleCodeESet;
		troubleCode = TROUBLE_CODE_EDEFAULT;
		troubleCodeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DTC__TROUBLE_CODE, oldTroubleCode, TROUBLE_CODE_EDEFAULT, oldTroubleCodeESet));
	}

	public boolean isSetTroubleCode() {
		return troubleCodeESet;
	}

	public String getDisplayTroubleCode() {
		return displayTroubleCode;
	}

	public void setDisplayTroubleCode(String newDisplayTroubleCode) {
		String oldDisplayTroubleCode = displayTroubleCode;
		displayTroubleCode = newDisplayTroubleCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC__DISPLAY_TROUBLE_CODE, oldDisplayTroubleCode, displayTroubleCode));
	}

	public Text getText() {
		return text;
	}

	public NotificationChain basicSetText(Text newText, NotificationChain msgs) {
		Text oldText = text;
		text = newText;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DTC__TEXT, oldText, newText);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setText(Text newText) {
		if (newText != text) {
			NotificationChain msgs = null;
			if (text != null)
				msgs = ((InternalEObject)text).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC__TEXT, null, msgs);
			if (newText != null)
				msgs = ((InternalEObject)newText).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DTC__TEXT, null, msgs);
			msgs = basicSetText(newText, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC__TEXT, newText, newText));
	}

	public long getLevel() {
		return level;
	}

	public void setLevel(long newLevel) {
		long oldLevel = level;
		level = newLevel;
		boolean oldLevelESet = levelESet;
		levelESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC__LEVEL, oldLevel, level, !oldLevelESet));
	}

	public void unsetLevel() {
		long oldLevel = level;
		boolean oldLevelESet = levelESet;
		level = LEVEL_EDEFAULT;
		levelESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DTC__LEVEL, oldLevel, LEVEL_EDEFAULT, oldLevelESet));
	}

	public boolean isSetLevel() {
		return levelESet;
	}

	public boolean isTemporary() {
		return isTemporary;
	}

	public void setIsTemporary(boolean newIsTemporary) {
		boolean oldIsTemporary = isTemporary;
		isTemporary = newIsTemporary;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DTC__IS_TEMPORARY, oldIsTemporary, isTemporary));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DTC__SDGS:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.DTC__TEXT:
				return basicSetText(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DTC__SDGS:
				return getSdgs();
			case OdxPackage.DTC__TROUBLE_CODE:
				return getTroubleCode();
			case OdxPackage.DTC__DISPLAY_TROUBLE_CODE:
				return getDisplayTroubleCode();
			case OdxPackage.DTC__TEXT:
				return getText();
			case OdxPackage.DTC__LEVEL:
				return getLevel();
			case OdxPackage.DTC__IS_TEMPORARY:
				return isTemporary();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DTC__SDGS:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.DTC__TROUBLE_CODE:
				setTroubleCode((Long)newValue);
				return;
			case OdxPackage.DTC__DISPLAY_TROUBLE_CODE:
				setDisplayTroubleCode((String)newValue);
				return;
			case OdxPackage.DTC__TEXT:
				setText((Text)newValue);
				return;
			case OdxPackage.DTC__LEVEL:
				setLevel((Long)newValue);
				return;
			case OdxPackage.DTC__IS_TEMPORARY:
				setIsTemporary((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DTC__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.DTC__TROUBLE_CODE:
				unsetTroubleCode();
				return;
			case OdxPackage.DTC__DISPLAY_TROUBLE_CODE:
				setDisplayTroubleCode(DISPLAY_TROUBLE_CODE_EDEFAULT);
				return;
			case OdxPackage.DTC__TEXT:
				setText((Text)null);
				return;
			case OdxPackage.DTC__LEVEL:
				unsetLevel();
				return;
			case OdxPackage.DTC__IS_TEMPORARY:
				setIsTemporary(IS_TEMPORARY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DTC__SDGS:
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.DTC__TROUBLE_CODE:
				return isSetTroubleCode();
			case OdxPackage.DTC__DISPLAY_TROUBLE_CODE:
				return DISPLAY_TROUBLE_CODE_EDEFAULT == null ? displayTroubleCode != null : !DISPLAY_TROUBLE_CODE_EDEFAULT.equals(displayTroubleCode);
			case OdxPackage.DTC__TEXT:
				return text != null;
			case OdxPackage.DTC__LEVEL:
				return isSetLevel();
			case OdxPackage.DTC__IS_TEMPORARY:
				return isTemporary != IS_TEMPORARY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DTC__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.DTC__SDGS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //DtcImpl
