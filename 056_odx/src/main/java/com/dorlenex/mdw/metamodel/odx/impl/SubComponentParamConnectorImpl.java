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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
	}

	public Snref getDiagCommSnref() {
		return diagCommSnref;
	}

	public NotificationChain basicSetDiagCommSnref(Snref newDiagCommSnref, NotificationChain msgs) {
		Snref oldDiagCommSnref = diagCommSnref;
		diagCommSnref = newDiagCommSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldDiagCommSnref, newDiagCommSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCommSnref(Snref newDiagCommSnref) {
		if (newDiagCommSnref != diagCommSnref) {
			NotificationChain msgs = null;
			if (diagCommSnref != null)
				msgs = ((InternalEObject)diagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newDiagCommSnref != null)
				msgs = ((InternalEObject)newDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetDiagCommSnref(newDiagCommSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newDiagCommSnref, newDiagCommSnref));
	}

	public OutParamIfRefs getOutParamIfRefs() {
		return outParamIfRefs;
	}

	public NotificationChain basicSetOutParamIfRefs(OutParamIfRefs newOutParamIfRefs, NotificationChain msgs) {
		OutParamIfRefs oldOutParamIfRefs = outParamIfRefs;
		outParamIfRefs = newOutParamIfRefs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldOutParamIfRefs, newOutParamIfRefs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfRefs(OutParamIfRefs newOutParamIfRefs) {
		if (newOutParamIfRefs != outParamIfRefs) {
			NotificationChain msgs = null;
			if (outParamIfRefs != null)
				msgs = ((InternalEObject)outParamIfRefs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newOutParamIfRefs != null)
				msgs = ((InternalEObject)newOutParamIfRefs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetOutParamIfRefs(newOutParamIfRefs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newOutParamIfRefs, newOutParamIfRefs));
	}

	public InParamIfRefs getInParamIfRefs() {
		return inParamIfRefs;
	}

	public NotificationChain basicSetInParamIfRefs(InParamIfRefs newInParamIfRefs, NotificationChain msgs) {
		InParamIfRefs oldInParamIfRefs = inParamIfRefs;
		inParamIfRefs = newInParamIfRefs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldInParamIfRefs, newInParamIfRefs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInParamIfRefs(InParamIfRefs newInParamIfRefs) {
		if (newInParamIfRefs != inParamIfRefs) {
			NotificationChain msgs = null;
			if (inParamIfRefs != null)
				msgs = ((InternalEObject)inParamIfRefs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newInParamIfRefs != null)
				msgs = ((InternalEObject)newInParamIfRefs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetInParamIfRefs(newInParamIfRefs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newInParamIfRefs, newInParamIfRefs));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetDesc(null, msgs);
			case 5:
				return basicSetLongName(null, msgs);
			case 6:
				return basicSetDiagCommSnref(null, msgs);
			case 7:
				return basicSetOutParamIfRefs(null, msgs);
			case 8:
				return basicSetInParamIfRefs(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getDesc();
			case 5:
				return getLongName();
			case 6:
				return getDiagCommSnref();
			case 7:
				return getOutParamIfRefs();
			case 8:
				return getInParamIfRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDesc((Description)newValue);
				return;
			case 5:
				setLongName((LongName)newValue);
				return;
			case 6:
				setDiagCommSnref((Snref)newValue);
				return;
			case 7:
				setOutParamIfRefs((OutParamIfRefs)newValue);
				return;
			case 8:
				setInParamIfRefs((InParamIfRefs)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setDesc((Description)null);
				return;
			case 5:
				setLongName((LongName)null);
				return;
			case 6:
				setDiagCommSnref((Snref)null);
				return;
			case 7:
				setOutParamIfRefs((OutParamIfRefs)null);
				return;
			case 8:
				setInParamIfRefs((InParamIfRefs)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return desc != null;
			case 5:
				return longName != null;
			case 6:
				return diagCommSnref != null;
			case 7:
				return outParamIfRefs != null;
			case 8:
				return inParamIfRefs != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case 5: return 2;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case 4: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case 2: return 5;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case 1: return 4;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //SubComponentParamConnectorImpl
