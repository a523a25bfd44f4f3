package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.NegOutputParam;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Neg Output Param</b></em>'.
 * @generated
 */
public class NegOutputParamImpl extends ODXNamedObjectImpl implements NegOutputParam {
	protected Description desc;

	protected LongName longName;

	protected ODXLink dopBaseRef;

	protected NegOutputParamImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getNegOutputParam();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NEG_OUTPUT_PARAM__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NEG_OUTPUT_PARAM__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NEG_OUTPUT_PARAM__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NEG_OUTPUT_PARAM__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME, newLongName, newLongName));
	}

	public ODXLink getDopBaseRef() {
		return dopBaseRef;
	}

	public NotificationChain basicSetDopBaseRef(ODXLink newDopBaseRef, NotificationChain msgs) {
		ODXLink oldDopBaseRef = dopBaseRef;
		dopBaseRef = newDopBaseRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF, oldDopBaseRef, newDopBaseRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDopBaseRef(ODXLink newDopBaseRef) {
		if (newDopBaseRef != dopBaseRef) {
			NotificationChain msgs = null;
			if (dopBaseRef != null)
				msgs = ((InternalEObject)dopBaseRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF, null, msgs);
			if (newDopBaseRef != null)
				msgs = ((InternalEObject)newDopBaseRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF, null, msgs);
			msgs = basicSetDopBaseRef(newDopBaseRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF, newDopBaseRef, newDopBaseRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.NEG_OUTPUT_PARAM__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF:
				return basicSetDopBaseRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.NEG_OUTPUT_PARAM__DESC:
				return getDesc();
			case OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME:
				return getLongName();
			case OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF:
				return getDopBaseRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.NEG_OUTPUT_PARAM__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF:
				setDopBaseRef((ODXLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.NEG_OUTPUT_PARAM__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF:
				setDopBaseRef((ODXLink)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.NEG_OUTPUT_PARAM__DESC:
				return desc != null;
			case OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME:
				return longName != null;
			case OdxPackage.NEG_OUTPUT_PARAM__DOP_BASE_REF:
				return dopBaseRef != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.NEG_OUTPUT_PARAM__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.NEG_OUTPUT_PARAM__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.NEG_OUTPUT_PARAM__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //NegOutputParamImpl
