package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.CompuDefaultValue;
import com.dorlenex.mdw.metamodel.odx.CompuPhysToInternal;
import com.dorlenex.mdw.metamodel.odx.CompuScale;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ProgCode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Compu Phys To Internal</b></em>'.
 * @generated
 */
public class CompuPhysToInternalImpl extends DefaultMDWEObject implements CompuPhysToInternal {
	protected ProgCode progCode;

	protected MDWEList<CompuScale> compuScales;

	protected CompuDefaultValue compuDefaultValue;

	protected CompuPhysToInternalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompuPhysToInternal();
	}

	public ProgCode getProgCode() {
		return progCode;
	}

	public NotificationChain basicSetProgCode(ProgCode newProgCode, NotificationChain msgs) {
		ProgCode oldProgCode = progCode;
		progCode = newProgCode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_PHYS_TO_INTERNAL__PROG_CODE, oldProgCode, newProgCode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProgCode(ProgCode newProgCode) {
		if (newProgCode != progCode) {
			NotificationChain msgs = null;
			if (progCode != null)
				msgs = ((InternalEObject)progCode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_PHYS_TO_INTERNAL__PROG_CODE, null, msgs);
			if (newProgCode != null)
				msgs = ((InternalEObject)newProgCode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_PHYS_TO_INTERNAL__PROG_CODE, null, msgs);
			msgs = basicSetProgCode(newProgCode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_PHYS_TO_INTERNAL__PROG_CODE, newProgCode, newProgCode));
	}

	public MDWEList<CompuScale> getCompuScales() {
		if (compuScales == null) {
			compuScales = new MDWEObjectContainmentEList<CompuScale>(CompuScale.class, this, OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_SCALES);
		}
		return compuScales;
	}

	public CompuDefaultValue getCompuDefaultValue() {
		return compuDefaultValue;
	}

	public NotificationChain basicSetCompuDefaultValue(CompuDefaultValue newCompuDefaultValue, NotificationChain msgs) {
		CompuDefaultValue oldCompuDefaultValue = compuDefaultValue;
		compuDefaultValue = newCompuDefaultValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE, oldCompuDefaultValue, newCompuDefaultValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuDefaultValue(CompuDefaultValue newCompuDefaultValue) {
		if (newCompuDefaultValue != compuDefaultValue) {
			NotificationChain msgs = null;
			if (compuDefaultValue != null)
				msgs = ((InternalEObject)compuDefaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE, null, msgs);
			if (newCompuDefaultValue != null)
				msgs = ((InternalEObject)newCompuDefaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE, null, msgs);
			msgs = basicSetCompuDefaultValue(newCompuDefaultValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE, newCompuDefaultValue, newCompuDefaultValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__PROG_CODE:
				return basicSetProgCode(null, msgs);
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_SCALES:
				return ((InternalEList<?>)getCompuScales()).basicRemove(otherEnd, msgs);
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE:
				return basicSetCompuDefaultValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__PROG_CODE:
				return getProgCode();
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_SCALES:
				return getCompuScales();
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE:
				return getCompuDefaultValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__PROG_CODE:
				setProgCode((ProgCode)newValue);
				return;
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_SCALES:
				getCompuScales().clear();
				getCompuScales().addAll((Collection<? extends CompuScale>)newValue);
				return;
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE:
				setCompuDefaultValue((CompuDefaultValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__PROG_CODE:
				setProgCode((ProgCode)null);
				return;
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_SCALES:
				getCompuScales().clear();
				return;
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE:
				setCompuDefaultValue((CompuDefaultValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__PROG_CODE:
				return progCode != null;
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_SCALES:
				return compuScales != null && !compuScales.isEmpty();
			case OdxPackage.COMPU_PHYS_TO_INTERNAL__COMPU_DEFAULT_VALUE:
				return compuDefaultValue != null;
		}
		return super.eIsSet(featureID);
	}

} //CompuPhysToInternalImpl
