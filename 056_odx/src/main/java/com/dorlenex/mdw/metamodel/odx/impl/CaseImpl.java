package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Case;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.Limit;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Case</b></em>'.
 * @generated
 */
public class CaseImpl extends ODXNamedObjectImpl implements Case {
	protected Description desc;

	protected LongName longName;

	protected ODXLink structureRef;

	protected Snref structureSnref;

	protected Limit lowerLimit;

	protected Limit upperLimit;

	protected CaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCase();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__LONG_NAME, newLongName, newLongName));
	}

	public ODXLink getStructureRef() {
		return structureRef;
	}

	public NotificationChain basicSetStructureRef(ODXLink newStructureRef, NotificationChain msgs) {
		ODXLink oldStructureRef = structureRef;
		structureRef = newStructureRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__STRUCTURE_REF, oldStructureRef, newStructureRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStructureRef(ODXLink newStructureRef) {
		if (newStructureRef != structureRef) {
			NotificationChain msgs = null;
			if (structureRef != null)
				msgs = ((InternalEObject)structureRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__STRUCTURE_REF, null, msgs);
			if (newStructureRef != null)
				msgs = ((InternalEObject)newStructureRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__STRUCTURE_REF, null, msgs);
			msgs = basicSetStructureRef(newStructureRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__STRUCTURE_REF, newStructureRef, newStructureRef));
	}

	public Snref getStructureSnref() {
		return structureSnref;
	}

	public NotificationChain basicSetStructureSnref(Snref newStructureSnref, NotificationChain msgs) {
		Snref oldStructureSnref = structureSnref;
		structureSnref = newStructureSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__STRUCTURE_SNREF, oldStructureSnref, newStructureSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStructureSnref(Snref newStructureSnref) {
		if (newStructureSnref != structureSnref) {
			NotificationChain msgs = null;
			if (structureSnref != null)
				msgs = ((InternalEObject)structureSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__STRUCTURE_SNREF, null, msgs);
			if (newStructureSnref != null)
				msgs = ((InternalEObject)newStructureSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__STRUCTURE_SNREF, null, msgs);
			msgs = basicSetStructureSnref(newStructureSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__STRUCTURE_SNREF, newStructureSnref, newStructureSnref));
	}

	public Limit getLowerLimit() {
		return lowerLimit;
	}

	public NotificationChain basicSetLowerLimit(Limit newLowerLimit, NotificationChain msgs) {
		Limit oldLowerLimit = lowerLimit;
		lowerLimit = newLowerLimit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__LOWER_LIMIT, oldLowerLimit, newLowerLimit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLowerLimit(Limit newLowerLimit) {
		if (newLowerLimit != lowerLimit) {
			NotificationChain msgs = null;
			if (lowerLimit != null)
				msgs = ((InternalEObject)lowerLimit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__LOWER_LIMIT, null, msgs);
			if (newLowerLimit != null)
				msgs = ((InternalEObject)newLowerLimit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__LOWER_LIMIT, null, msgs);
			msgs = basicSetLowerLimit(newLowerLimit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__LOWER_LIMIT, newLowerLimit, newLowerLimit));
	}

	public Limit getUpperLimit() {
		return upperLimit;
	}

	public NotificationChain basicSetUpperLimit(Limit newUpperLimit, NotificationChain msgs) {
		Limit oldUpperLimit = upperLimit;
		upperLimit = newUpperLimit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__UPPER_LIMIT, oldUpperLimit, newUpperLimit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUpperLimit(Limit newUpperLimit) {
		if (newUpperLimit != upperLimit) {
			NotificationChain msgs = null;
			if (upperLimit != null)
				msgs = ((InternalEObject)upperLimit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__UPPER_LIMIT, null, msgs);
			if (newUpperLimit != null)
				msgs = ((InternalEObject)newUpperLimit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.CASE__UPPER_LIMIT, null, msgs);
			msgs = basicSetUpperLimit(newUpperLimit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.CASE__UPPER_LIMIT, newUpperLimit, newUpperLimit));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.CASE__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.CASE__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.CASE__STRUCTURE_REF:
				return basicSetStructureRef(null, msgs);
			case OdxPackage.CASE__STRUCTURE_SNREF:
				return basicSetStructureSnref(null, msgs);
			case OdxPackage.CASE__LOWER_LIMIT:
				return basicSetLowerLimit(null, msgs);
			case OdxPackage.CASE__UPPER_LIMIT:
				return basicSetUpperLimit(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.CASE__DESC:
				return getDesc();
			case OdxPackage.CASE__LONG_NAME:
				return getLongName();
			case OdxPackage.CASE__STRUCTURE_REF:
				return getStructureRef();
			case OdxPackage.CASE__STRUCTURE_SNREF:
				return getStructureSnref();
			case OdxPackage.CASE__LOWER_LIMIT:
				return getLowerLimit();
			case OdxPackage.CASE__UPPER_LIMIT:
				return getUpperLimit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.CASE__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.CASE__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.CASE__STRUCTURE_REF:
				setStructureRef((ODXLink)newValue);
				return;
			case OdxPackage.CASE__STRUCTURE_SNREF:
				setStructureSnref((Snref)newValue);
				return;
			case OdxPackage.CASE__LOWER_LIMIT:
				setLowerLimit((Limit)newValue);
				return;
			case OdxPackage.CASE__UPPER_LIMIT:
				setUpperLimit((Limit)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.CASE__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.CASE__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.CASE__STRUCTURE_REF:
				setStructureRef((ODXLink)null);
				return;
			case OdxPackage.CASE__STRUCTURE_SNREF:
				setStructureSnref((Snref)null);
				return;
			case OdxPackage.CASE__LOWER_LIMIT:
				setLowerLimit((Limit)null);
				return;
			case OdxPackage.CASE__UPPER_LIMIT:
				setUpperLimit((Limit)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.CASE__DESC:
				return desc != null;
			case OdxPackage.CASE__LONG_NAME:
				return longName != null;
			case OdxPackage.CASE__STRUCTURE_REF:
				return structureRef != null;
			case OdxPackage.CASE__STRUCTURE_SNREF:
				return structureSnref != null;
			case OdxPackage.CASE__LOWER_LIMIT:
				return lowerLimit != null;
			case OdxPackage.CASE__UPPER_LIMIT:
				return upperLimit != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.CASE__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.CASE__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.CASE__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.CASE__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //CaseImpl
