package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.ExternalAccessMethod;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.StateTransition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>State Transition</b></em>'.
 * @generated
 */
public class StateTransitionImpl extends ODXIdentifiedObjectImpl implements StateTransition {
	protected Description desc;

	protected LongName longName;

	protected Snref sourceSnref;

	protected Snref targetSnref;

	protected ExternalAccessMethod externalAccessMethod;

	protected StateTransitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getStateTransition();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__LONG_NAME, newLongName, newLongName));
	}

	public Snref getSourceSnref() {
		return sourceSnref;
	}

	public NotificationChain basicSetSourceSnref(Snref newSourceSnref, NotificationChain msgs) {
		Snref oldSourceSnref = sourceSnref;
		sourceSnref = newSourceSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__SOURCE_SNREF, oldSourceSnref, newSourceSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSourceSnref(Snref newSourceSnref) {
		if (newSourceSnref != sourceSnref) {
			NotificationChain msgs = null;
			if (sourceSnref != null)
				msgs = ((InternalEObject)sourceSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__SOURCE_SNREF, null, msgs);
			if (newSourceSnref != null)
				msgs = ((InternalEObject)newSourceSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__SOURCE_SNREF, null, msgs);
			msgs = basicSetSourceSnref(newSourceSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__SOURCE_SNREF, newSourceSnref, newSourceSnref));
	}

	public Snref getTargetSnref() {
		return targetSnref;
	}

	public NotificationChain basicSetTargetSnref(Snref newTargetSnref, NotificationChain msgs) {
		Snref oldTargetSnref = targetSnref;
		targetSnref = newTargetSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__TARGET_SNREF, oldTargetSnref, newTargetSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTargetSnref(Snref newTargetSnref) {
		if (newTargetSnref != targetSnref) {
			NotificationChain msgs = null;
			if (targetSnref != null)
				msgs = ((InternalEObject)targetSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__TARGET_SNREF, null, msgs);
			if (newTargetSnref != null)
				msgs = ((InternalEObject)newTargetSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__TARGET_SNREF, null, msgs);
			msgs = basicSetTargetSnref(newTargetSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__TARGET_SNREF, newTargetSnref, newTargetSnref));
	}

	public ExternalAccessMethod getExternalAccessMethod() {
		return externalAccessMethod;
	}

	public NotificationChain basicSetExternalAccessMethod(ExternalAccessMethod newExternalAccessMethod, NotificationChain msgs) {
		ExternalAccessMethod oldExternalAccessMethod = externalAccessMethod;
		externalAccessMethod = newExternalAccessMethod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__EXTERNAL_ACCESS_METHOD, oldExternalAccessMethod, newExternalAccessMethod);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setExternalAccessMethod(ExternalAccessMethod newExternalAccessMethod) {
		if (newExternalAccessMethod != externalAccessMethod) {
			NotificationChain msgs = null;
			if (externalAccessMethod != null)
				msgs = ((InternalEObject)externalAccessMethod).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__EXTERNAL_ACCESS_METHOD, null, msgs);
			if (newExternalAccessMethod != null)
				msgs = ((InternalEObject)newExternalAccessMethod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.STATE_TRANSITION__EXTERNAL_ACCESS_METHOD, null, msgs);
			msgs = basicSetExternalAccessMethod(newExternalAccessMethod, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATE_TRANSITION__EXTERNAL_ACCESS_METHOD, newExternalAccessMethod, newExternalAccessMethod));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.STATE_TRANSITION__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.STATE_TRANSITION__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.STATE_TRANSITION__SOURCE_SNREF:
				return basicSetSourceSnref(null, msgs);
			case OdxPackage.STATE_TRANSITION__TARGET_SNREF:
				return basicSetTargetSnref(null, msgs);
			case OdxPackage.STATE_TRANSITION__EXTERNAL_ACCESS_METHOD:
				return basicSetExternalAccessMethod(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.STATE_TRANSITION__DESC:
				return getDesc();
			case OdxPackage.STATE_TRANSITION__LONG_NAME:
				return getLongName();
			case OdxPackage.STATE_TRANSITION__SOURCE_SNREF:
				return getSourceSnref();
			case OdxPackage.STATE_TRANSITION__TARGET_SNREF:
				return getTargetSnref();
			case OdxPackage.STATE_TRANSITION__EXTERNAL_ACCESS_METHOD:
				return getExternalAccessMethod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.STATE_TRANSITION__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.STATE_TRANSITION__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.STATE_TRANSITION__SOURCE_SNREF:
				setSourceSnref((Snref)newValue);
				return;
			case OdxPackage.STATE_TRANSITION__TARGET_SNREF:
				setTargetSnref((Snref)newValue);
				return;
			case OdxPackage.STATE_TRANSITION__EXTERNAL_ACCESS_METHOD:
				setExternalAccessMethod((ExternalAccessMethod)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.STATE_TRANSITION__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.STATE_TRANSITION__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.STATE_TRANSITION__SOURCE_SNREF:
				setSourceSnref((Snref)null);
				return;
			case OdxPackage.STATE_TRANSITION__TARGET_SNREF:
				setTargetSnref((Snref)null);
				return;
			case OdxPackage.STATE_TRANSITION__EXTERNAL_ACCESS_METHOD:
				setExternalAccessMethod((ExternalAccessMethod)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.STATE_TRANSITION__DESC:
				return desc != null;
			case OdxPackage.STATE_TRANSITION__LONG_NAME:
				return longName != null;
			case OdxPackage.STATE_TRANSITION__SOURCE_SNREF:
				return sourceSnref != null;
			case OdxPackage.STATE_TRANSITION__TARGET_SNREF:
				return targetSnref != null;
			case OdxPackage.STATE_TRANSITION__EXTERNAL_ACCESS_METHOD:
				return externalAccessMethod != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.STATE_TRANSITION__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.STATE_TRANSITION__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.STATE_TRANSITION__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.STATE_TRANSITION__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //StateTransitionImpl
