package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.FunctionDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.FunctionOutParam;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysicalType;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Function Out Param</b></em>'.
 * @generated
 */
public class FunctionOutParamImpl extends ODXNamedObjectImpl implements FunctionOutParam {
	protected Description desc;

	protected LongName longName;

	protected ODXLink unitRef;

	protected PhysicalType physicalType;

	protected Snref outParamIfSnref;

	protected FunctionDiagCommConnector functionDiagCommConnector;

	protected FunctionOutParamImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFunctionOutParam();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newLongName, newLongName));
	}

	public ODXLink getUnitRef() {
		return unitRef;
	}

	public NotificationChain basicSetUnitRef(ODXLink newUnitRef, NotificationChain msgs) {
		ODXLink oldUnitRef = unitRef;
		unitRef = newUnitRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUnitRef, newUnitRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUnitRef(ODXLink newUnitRef) {
		if (newUnitRef != unitRef) {
			NotificationChain msgs = null;
			if (unitRef != null)
				msgs = ((InternalEObject)unitRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newUnitRef != null)
				msgs = ((InternalEObject)newUnitRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetUnitRef(newUnitRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newUnitRef, newUnitRef));
	}

	public PhysicalType getPhysicalType() {
		return physicalType;
	}

	public NotificationChain basicSetPhysicalType(PhysicalType newPhysicalType, NotificationChain msgs) {
		PhysicalType oldPhysicalType = physicalType;
		physicalType = newPhysicalType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldPhysicalType, newPhysicalType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalType(PhysicalType newPhysicalType) {
		if (newPhysicalType != physicalType) {
			NotificationChain msgs = null;
			if (physicalType != null)
				msgs = ((InternalEObject)physicalType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newPhysicalType != null)
				msgs = ((InternalEObject)newPhysicalType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetPhysicalType(newPhysicalType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newPhysicalType, newPhysicalType));
	}

	public Snref getOutParamIfSnref() {
		return outParamIfSnref;
	}

	public NotificationChain basicSetOutParamIfSnref(Snref newOutParamIfSnref, NotificationChain msgs) {
		Snref oldOutParamIfSnref = outParamIfSnref;
		outParamIfSnref = newOutParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldOutParamIfSnref, newOutParamIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnref(Snref newOutParamIfSnref) {
		if (newOutParamIfSnref != outParamIfSnref) {
			NotificationChain msgs = null;
			if (outParamIfSnref != null)
				msgs = ((InternalEObject)outParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newOutParamIfSnref != null)
				msgs = ((InternalEObject)newOutParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetOutParamIfSnref(newOutParamIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newOutParamIfSnref, newOutParamIfSnref));
	}

	public FunctionDiagCommConnector getFunctionDiagCommConnector() {
		return functionDiagCommConnector;
	}

	public NotificationChain basicSetFunctionDiagCommConnector(FunctionDiagCommConnector newFunctionDiagCommConnector, NotificationChain msgs) {
		FunctionDiagCommConnector oldFunctionDiagCommConnector = functionDiagCommConnector;
		functionDiagCommConnector = newFunctionDiagCommConnector;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldFunctionDiagCommConnector, newFunctionDiagCommConnector);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFunctionDiagCommConnector(FunctionDiagCommConnector newFunctionDiagCommConnector) {
		if (newFunctionDiagCommConnector != functionDiagCommConnector) {
			NotificationChain msgs = null;
			if (functionDiagCommConnector != null)
				msgs = ((InternalEObject)functionDiagCommConnector).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newFunctionDiagCommConnector != null)
				msgs = ((InternalEObject)newFunctionDiagCommConnector).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetFunctionDiagCommConnector(newFunctionDiagCommConnector, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newFunctionDiagCommConnector, newFunctionDiagCommConnector));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetDesc(null, msgs);
			case 3:
				return basicSetLongName(null, msgs);
			case 4:
				return basicSetUnitRef(null, msgs);
			case 5:
				return basicSetPhysicalType(null, msgs);
			case 6:
				return basicSetOutParamIfSnref(null, msgs);
			case 7:
				return basicSetFunctionDiagCommConnector(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDesc();
			case 3:
				return getLongName();
			case 4:
				return getUnitRef();
			case 5:
				return getPhysicalType();
			case 6:
				return getOutParamIfSnref();
			case 7:
				return getFunctionDiagCommConnector();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDesc((Description)newValue);
				return;
			case 3:
				setLongName((LongName)newValue);
				return;
			case 4:
				setUnitRef((ODXLink)newValue);
				return;
			case 5:
				setPhysicalType((PhysicalType)newValue);
				return;
			case 6:
				setOutParamIfSnref((Snref)newValue);
				return;
			case 7:
				setFunctionDiagCommConnector((FunctionDiagCommConnector)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setDesc((Description)null);
				return;
			case 3:
				setLongName((LongName)null);
				return;
			case 4:
				setUnitRef((ODXLink)null);
				return;
			case 5:
				setPhysicalType((PhysicalType)null);
				return;
			case 6:
				setOutParamIfSnref((Snref)null);
				return;
			case 7:
				setFunctionDiagCommConnector((FunctionDiagCommConnector)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return desc != null;
			case 3:
				return longName != null;
			case 4:
				return unitRef != null;
			case 5:
				return physicalType != null;
			case 6:
				return outParamIfSnref != null;
			case 7:
				return functionDiagCommConnector != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case 3: return 2;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case 2: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case 2: return 3;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case 1: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //FunctionOutParamImpl
