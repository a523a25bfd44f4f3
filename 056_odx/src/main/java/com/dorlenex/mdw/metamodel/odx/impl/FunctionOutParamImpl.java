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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME, newLongName, newLongName));
	}

	public ODXLink getUnitRef() {
		return unitRef;
	}

	public NotificationChain basicSetUnitRef(ODXLink newUnitRef, NotificationChain msgs) {
		ODXLink oldUnitRef = unitRef;
		unitRef = newUnitRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF, oldUnitRef, newUnitRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUnitRef(ODXLink newUnitRef) {
		if (newUnitRef != unitRef) {
			NotificationChain msgs = null;
			if (unitRef != null)
				msgs = ((InternalEObject)unitRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF, null, msgs);
			if (newUnitRef != null)
				msgs = ((InternalEObject)newUnitRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF, null, msgs);
			msgs = basicSetUnitRef(newUnitRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF, newUnitRef, newUnitRef));
	}

	public PhysicalType getPhysicalType() {
		return physicalType;
	}

	public NotificationChain basicSetPhysicalType(PhysicalType newPhysicalType, NotificationChain msgs) {
		PhysicalType oldPhysicalType = physicalType;
		physicalType = newPhysicalType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE, oldPhysicalType, newPhysicalType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalType(PhysicalType newPhysicalType) {
		if (newPhysicalType != physicalType) {
			NotificationChain msgs = null;
			if (physicalType != null)
				msgs = ((InternalEObject)physicalType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE, null, msgs);
			if (newPhysicalType != null)
				msgs = ((InternalEObject)newPhysicalType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE, null, msgs);
			msgs = basicSetPhysicalType(newPhysicalType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE, newPhysicalType, newPhysicalType));
	}

	public Snref getOutParamIfSnref() {
		return outParamIfSnref;
	}

	public NotificationChain basicSetOutParamIfSnref(Snref newOutParamIfSnref, NotificationChain msgs) {
		Snref oldOutParamIfSnref = outParamIfSnref;
		outParamIfSnref = newOutParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF, oldOutParamIfSnref, newOutParamIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnref(Snref newOutParamIfSnref) {
		if (newOutParamIfSnref != outParamIfSnref) {
			NotificationChain msgs = null;
			if (outParamIfSnref != null)
				msgs = ((InternalEObject)outParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF, null, msgs);
			if (newOutParamIfSnref != null)
				msgs = ((InternalEObject)newOutParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF, null, msgs);
			msgs = basicSetOutParamIfSnref(newOutParamIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF, newOutParamIfSnref, newOutParamIfSnref));
	}

	public FunctionDiagCommConnector getFunctionDiagCommConnector() {
		return functionDiagCommConnector;
	}

	public NotificationChain basicSetFunctionDiagCommConnector(FunctionDiagCommConnector newFunctionDiagCommConnector, NotificationChain msgs) {
		FunctionDiagCommConnector oldFunctionDiagCommConnector = functionDiagCommConnector;
		functionDiagCommConnector = newFunctionDiagCommConnector;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR, oldFunctionDiagCommConnector, newFunctionDiagCommConnector);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFunctionDiagCommConnector(FunctionDiagCommConnector newFunctionDiagCommConnector) {
		if (newFunctionDiagCommConnector != functionDiagCommConnector) {
			NotificationChain msgs = null;
			if (functionDiagCommConnector != null)
				msgs = ((InternalEObject)functionDiagCommConnector).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR, null, msgs);
			if (newFunctionDiagCommConnector != null)
				msgs = ((InternalEObject)newFunctionDiagCommConnector).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR, null, msgs);
			msgs = basicSetFunctionDiagCommConnector(newFunctionDiagCommConnector, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR, newFunctionDiagCommConnector, newFunctionDiagCommConnector));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.FUNCTION_OUT_PARAM__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF:
				return basicSetUnitRef(null, msgs);
			case OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE:
				return basicSetPhysicalType(null, msgs);
			case OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF:
				return basicSetOutParamIfSnref(null, msgs);
			case OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				return basicSetFunctionDiagCommConnector(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.FUNCTION_OUT_PARAM__DESC:
				return getDesc();
			case OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME:
				return getLongName();
			case OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF:
				return getUnitRef();
			case OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE:
				return getPhysicalType();
			case OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF:
				return getOutParamIfSnref();
			case OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				return getFunctionDiagCommConnector();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.FUNCTION_OUT_PARAM__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF:
				setUnitRef((ODXLink)newValue);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE:
				setPhysicalType((PhysicalType)newValue);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF:
				setOutParamIfSnref((Snref)newValue);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				setFunctionDiagCommConnector((FunctionDiagCommConnector)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_OUT_PARAM__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF:
				setUnitRef((ODXLink)null);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE:
				setPhysicalType((PhysicalType)null);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF:
				setOutParamIfSnref((Snref)null);
				return;
			case OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				setFunctionDiagCommConnector((FunctionDiagCommConnector)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_OUT_PARAM__DESC:
				return desc != null;
			case OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME:
				return longName != null;
			case OdxPackage.FUNCTION_OUT_PARAM__UNIT_REF:
				return unitRef != null;
			case OdxPackage.FUNCTION_OUT_PARAM__PHYSICAL_TYPE:
				return physicalType != null;
			case OdxPackage.FUNCTION_OUT_PARAM__OUT_PARAM_IF_SNREF:
				return outParamIfSnref != null;
			case OdxPackage.FUNCTION_OUT_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				return functionDiagCommConnector != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.FUNCTION_OUT_PARAM__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.FUNCTION_OUT_PARAM__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.FUNCTION_OUT_PARAM__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //FunctionOutParamImpl
