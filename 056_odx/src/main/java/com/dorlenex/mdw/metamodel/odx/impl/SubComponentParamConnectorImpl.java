package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.InParamIfRefs;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.OutParamIfRefs;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.SubComponentParamConnector;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Sub Component Param Connector</b></em>'.
 * @generated
 */
public class SubComponentParamConnectorImpl extends ODXIdentifiedObjectImpl implements SubComponentParamConnector {
	protected Description desc;

	protected LongName longName;

	protected Snref diagCommSnref;

	protected OutParamIfRefs outParamIfRefs;

	protected InParamIfRefs inParamIfRefs;

	protected SubComponentParamConnectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSubComponentParamConnector();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME, newLongName, newLongName));
	}

	public Snref getDiagCommSnref() {
		return diagCommSnref;
	}

	public NotificationChain basicSetDiagCommSnref(Snref newDiagCommSnref, NotificationChain msgs) {
		Snref oldDiagCommSnref = diagCommSnref;
		diagCommSnref = newDiagCommSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF, oldDiagCommSnref, newDiagCommSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCommSnref(Snref newDiagCommSnref) {
		if (newDiagCommSnref != diagCommSnref) {
			NotificationChain msgs = null;
			if (diagCommSnref != null)
				msgs = ((InternalEObject)diagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF, null, msgs);
			if (newDiagCommSnref != null)
				msgs = ((InternalEObject)newDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF, null, msgs);
			msgs = basicSetDiagCommSnref(newDiagCommSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF, newDiagCommSnref, newDiagCommSnref));
	}

	public OutParamIfRefs getOutParamIfRefs() {
		return outParamIfRefs;
	}

	public NotificationChain basicSetOutParamIfRefs(OutParamIfRefs newOutParamIfRefs, NotificationChain msgs) {
		OutParamIfRefs oldOutParamIfRefs = outParamIfRefs;
		outParamIfRefs = newOutParamIfRefs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS, oldOutParamIfRefs, newOutParamIfRefs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfRefs(OutParamIfRefs newOutParamIfRefs) {
		if (newOutParamIfRefs != outParamIfRefs) {
			NotificationChain msgs = null;
			if (outParamIfRefs != null)
				msgs = ((InternalEObject)outParamIfRefs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS, null, msgs);
			if (newOutParamIfRefs != null)
				msgs = ((InternalEObject)newOutParamIfRefs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS, null, msgs);
			msgs = basicSetOutParamIfRefs(newOutParamIfRefs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS, newOutParamIfRefs, newOutParamIfRefs));
	}

	public InParamIfRefs getInParamIfRefs() {
		return inParamIfRefs;
	}

	public NotificationChain basicSetInParamIfRefs(InParamIfRefs newInParamIfRefs, NotificationChain msgs) {
		InParamIfRefs oldInParamIfRefs = inParamIfRefs;
		inParamIfRefs = newInParamIfRefs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS, oldInParamIfRefs, newInParamIfRefs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInParamIfRefs(InParamIfRefs newInParamIfRefs) {
		if (newInParamIfRefs != inParamIfRefs) {
			NotificationChain msgs = null;
			if (inParamIfRefs != null)
				msgs = ((InternalEObject)inParamIfRefs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS, null, msgs);
			if (newInParamIfRefs != null)
				msgs = ((InternalEObject)newInParamIfRefs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS, null, msgs);
			msgs = basicSetInParamIfRefs(newInParamIfRefs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS, newInParamIfRefs, newInParamIfRefs));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF:
				return basicSetDiagCommSnref(null, msgs);
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS:
				return basicSetOutParamIfRefs(null, msgs);
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS:
				return basicSetInParamIfRefs(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC:
				return getDesc();
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME:
				return getLongName();
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF:
				return getDiagCommSnref();
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS:
				return getOutParamIfRefs();
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS:
				return getInParamIfRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF:
				setDiagCommSnref((Snref)newValue);
				return;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS:
				setOutParamIfRefs((OutParamIfRefs)newValue);
				return;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS:
				setInParamIfRefs((InParamIfRefs)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF:
				setDiagCommSnref((Snref)null);
				return;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS:
				setOutParamIfRefs((OutParamIfRefs)null);
				return;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS:
				setInParamIfRefs((InParamIfRefs)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC:
				return desc != null;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME:
				return longName != null;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DIAG_COMM_SNREF:
				return diagCommSnref != null;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__OUT_PARAM_IF_REFS:
				return outParamIfRefs != null;
			case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__IN_PARAM_IF_REFS:
				return inParamIfRefs != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.SUB_COMPONENT_PARAM_CONNECTOR__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //SubComponentParamConnectorImpl
