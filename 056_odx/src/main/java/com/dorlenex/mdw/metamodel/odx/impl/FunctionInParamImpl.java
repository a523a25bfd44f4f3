/*
 * Models a function input parameter with six optional single-valued children, of types
 * Description, LongName, ODXLink, PhysicalType, Snref and FunctionDiagCommConnector, added to what
 * ODXNamedObjectImpl provides. Each child follows one pattern: a getter, a basicSet that swaps the
 * field and queues a notification, and a setter that releases the old child, attaches the new one
 * and dispatches one notification chain. The reflective methods route OdxPackage feature IDs to
 * these accessors. Two ID-mapping methods let desc and longName be addressed through the
 * ODXDescribedObject and ODXLongNamedObject interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.FunctionDiagCommConnector;
import com.dorlenex.mdw.metamodel.odx.FunctionInParam;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Function In Param</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionInParamImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionInParamImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionInParamImpl#getUnitRef <em>Unit Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionInParamImpl#getPhysicalType <em>Physical Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionInParamImpl#getInParamIfSnref <em>In Param If Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionInParamImpl#getFunctionDiagCommConnector <em>Function Diag Comm Connector</em>}</li>
 * </ul>
 */
public class FunctionInParamImpl extends ODXNamedObjectImpl implements
		FunctionInParam {

	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDesc()
	 * @ordered
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongName()
	 * @ordered
	 */
	protected LongName longName;

	/**
	 * The cached value of the '{@link #getUnitRef() <em>Unit Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnitRef()
	 * @ordered
	 */
	protected ODXLink unitRef;

	/**
	 * The cached value of the '{@link #getPhysicalType() <em>Physical Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhysicalType()
	 * @ordered
	 */
	protected PhysicalType physicalType;

	/**
	 * The cached value of the '{@link #getInParamIfSnref() <em>In Param If Snref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInParamIfSnref()
	 * @ordered
	 */
	protected Snref inParamIfSnref;

	/**
	 * The cached value of the '{@link #getFunctionDiagCommConnector() <em>Function Diag Comm Connector</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFunctionDiagCommConnector()
	 * @ordered
	 */
	protected FunctionDiagCommConnector functionDiagCommConnector;

	protected FunctionInParamImpl() {
		super();
	}

	/**
	 * Every FUNCTION_IN_PARAM__* constant in this class is numbered against the class returned
	 * here, including the IDs the mapping methods at the end translate.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFunctionInParam();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Stores the new description and records a SET carrying old and new values; it leaves the
	 * child's container untouched, so it is only correct where that side is handled by the caller,
	 * as in setDesc and eInverseRemove.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__DESC, oldDesc, newDesc);
			// With no chain passed in, the new notification starts one; otherwise it joins the
			// chain the caller is building.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: with desc holding D1, setDesc(D2) collects any notifications from releasing D1,
	 * then from attaching D2, then the field change from D1 to D2, and dispatches them together;
	 * setDesc(D1) instead sends only a SET from D1 to D1.
	 */
	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The negative ID tells the old Description that it is leaving a containment that has
			// no opposite feature.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			// The chain can still be null here when no listener is attached anywhere, in which
			// case nothing is sent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * With a name present, setLongName(null) releases the old LongName and leaves the field null;
	 * when the field is already null, the call only sends a SET from null to null if listeners
	 * exist.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__LONG_NAME, newLongName, newLongName));
	}

	public ODXLink getUnitRef() {
		return unitRef;
	}

	/**
	 * The unit ref is held as a contained ODXLink object, so it gets the same container
	 * bookkeeping as the other children rather than being a plain cross-reference field.
	 */
	public NotificationChain basicSetUnitRef(ODXLink newUnitRef, NotificationChain msgs) {
		ODXLink oldUnitRef = unitRef;
		unitRef = newUnitRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__UNIT_REF, oldUnitRef, newUnitRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Old and new values are each checked for null so that no inverse call is made on a child that
	 * is not there.
	 */
	public void setUnitRef(ODXLink newUnitRef) {
		if (newUnitRef != unitRef) {
			NotificationChain msgs = null;
			if (unitRef != null)
				msgs = ((InternalEObject)unitRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__UNIT_REF, null, msgs);
			if (newUnitRef != null)
				msgs = ((InternalEObject)newUnitRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__UNIT_REF, null, msgs);
			msgs = basicSetUnitRef(newUnitRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__UNIT_REF, newUnitRef, newUnitRef));
	}

	public PhysicalType getPhysicalType() {
		return physicalType;
	}

	public NotificationChain basicSetPhysicalType(PhysicalType newPhysicalType, NotificationChain msgs) {
		PhysicalType oldPhysicalType = physicalType;
		physicalType = newPhysicalType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE, oldPhysicalType, newPhysicalType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Release happens before attach so that the chain records the old PhysicalType leaving before
	 * the new one arrives, and the field change is queued last.
	 */
	public void setPhysicalType(PhysicalType newPhysicalType) {
		if (newPhysicalType != physicalType) {
			NotificationChain msgs = null;
			if (physicalType != null)
				msgs = ((InternalEObject)physicalType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE, null, msgs);
			if (newPhysicalType != null)
				msgs = ((InternalEObject)newPhysicalType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE, null, msgs);
			msgs = basicSetPhysicalType(newPhysicalType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE, newPhysicalType, newPhysicalType));
	}

	public Snref getInParamIfSnref() {
		return inParamIfSnref;
	}

	public NotificationChain basicSetInParamIfSnref(Snref newInParamIfSnref, NotificationChain msgs) {
		Snref oldInParamIfSnref = inParamIfSnref;
		inParamIfSnref = newInParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF, oldInParamIfSnref, newInParamIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as the other setters: identity check, release of the old Snref, attach of the
	 * new one, field swap, then a single dispatch.
	 */
	public void setInParamIfSnref(Snref newInParamIfSnref) {
		if (newInParamIfSnref != inParamIfSnref) {
			NotificationChain msgs = null;
			if (inParamIfSnref != null)
				msgs = ((InternalEObject)inParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF, null, msgs);
			if (newInParamIfSnref != null)
				msgs = ((InternalEObject)newInParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF, null, msgs);
			msgs = basicSetInParamIfSnref(newInParamIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF, newInParamIfSnref, newInParamIfSnref));
	}

	public FunctionDiagCommConnector getFunctionDiagCommConnector() {
		return functionDiagCommConnector;
	}

	public NotificationChain basicSetFunctionDiagCommConnector(FunctionDiagCommConnector newFunctionDiagCommConnector, NotificationChain msgs) {
		FunctionDiagCommConnector oldFunctionDiagCommConnector = functionDiagCommConnector;
		functionDiagCommConnector = newFunctionDiagCommConnector;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR, oldFunctionDiagCommConnector, newFunctionDiagCommConnector);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The FunctionDiagCommConnector is itself the container of its two ODXLink children, so
	 * replacing it here detaches the old connector while its own links stay inside it.
	 */
	public void setFunctionDiagCommConnector(FunctionDiagCommConnector newFunctionDiagCommConnector) {
		if (newFunctionDiagCommConnector != functionDiagCommConnector) {
			NotificationChain msgs = null;
			if (functionDiagCommConnector != null)
				msgs = ((InternalEObject)functionDiagCommConnector).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR, null, msgs);
			if (newFunctionDiagCommConnector != null)
				msgs = ((InternalEObject)newFunctionDiagCommConnector).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR, null, msgs);
			msgs = basicSetFunctionDiagCommConnector(newFunctionDiagCommConnector, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR, newFunctionDiagCommConnector, newFunctionDiagCommConnector));
	}

	/**
	 * Each case nulls the matching field through basicSet only; the child has already dropped its
	 * side, so no inverse call is made back into it.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.FUNCTION_IN_PARAM__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.FUNCTION_IN_PARAM__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.FUNCTION_IN_PARAM__UNIT_REF:
				return basicSetUnitRef(null, msgs);
			case OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE:
				return basicSetPhysicalType(null, msgs);
			case OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF:
				return basicSetInParamIfSnref(null, msgs);
			case OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				return basicSetFunctionDiagCommConnector(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags have no effect for these six features because each getter
	 * returns its field as stored.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.FUNCTION_IN_PARAM__DESC:
				return getDesc();
			case OdxPackage.FUNCTION_IN_PARAM__LONG_NAME:
				return getLongName();
			case OdxPackage.FUNCTION_IN_PARAM__UNIT_REF:
				return getUnitRef();
			case OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE:
				return getPhysicalType();
			case OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF:
				return getInParamIfSnref();
			case OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				return getFunctionDiagCommConnector();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the feature's type before the full setter runs, so a value of the
	 * wrong type fails with a ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.FUNCTION_IN_PARAM__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__UNIT_REF:
				setUnitRef((ODXLink)newValue);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE:
				setPhysicalType((PhysicalType)newValue);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF:
				setInParamIfSnref((Snref)newValue);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				setFunctionDiagCommConnector((FunctionDiagCommConnector)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Every case uses the full setter with null, so the child is released and notifications go out
	 * as for an explicit null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_IN_PARAM__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__UNIT_REF:
				setUnitRef((ODXLink)null);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE:
				setPhysicalType((PhysicalType)null);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF:
				setInParamIfSnref((Snref)null);
				return;
			case OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				setFunctionDiagCommConnector((FunctionDiagCommConnector)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A null field counts as unset, which is exactly what eUnset leaves behind.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_IN_PARAM__DESC:
				return desc != null;
			case OdxPackage.FUNCTION_IN_PARAM__LONG_NAME:
				return longName != null;
			case OdxPackage.FUNCTION_IN_PARAM__UNIT_REF:
				return unitRef != null;
			case OdxPackage.FUNCTION_IN_PARAM__PHYSICAL_TYPE:
				return physicalType != null;
			case OdxPackage.FUNCTION_IN_PARAM__IN_PARAM_IF_SNREF:
				return inParamIfSnref != null;
			case OdxPackage.FUNCTION_IN_PARAM__FUNCTION_DIAG_COMM_CONNECTOR:
				return functionDiagCommConnector != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's feature ID into an interface's own numbering: for
	 * ODXDescribedObject, FUNCTION_IN_PARAM__DESC becomes ODX_DESCRIBED_OBJECT__DESC, and for
	 * ODXLongNamedObject the long name maps likewise. Any other ID asked for against those two
	 * interfaces yields -1, meaning the feature is not part of them, and other base classes are
	 * left to the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.FUNCTION_IN_PARAM__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.FUNCTION_IN_PARAM__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of the mapping above: given an interface's feature ID it returns this class's ID, so
	 * generic code written against ODXDescribedObject or ODXLongNamedObject reaches desc and
	 * longName here. Both methods must change together, or a lookup in one direction would succeed
	 * while the other returns -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.FUNCTION_IN_PARAM__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.FUNCTION_IN_PARAM__LONG_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // FunctionInParamImpl
