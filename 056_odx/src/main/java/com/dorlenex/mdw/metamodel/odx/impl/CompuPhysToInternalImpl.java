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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldProgCode, newProgCode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProgCode(ProgCode newProgCode) {
		if (newProgCode != progCode) {
			NotificationChain msgs = null;
			if (progCode != null)
				msgs = ((InternalEObject)progCode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newProgCode != null)
				msgs = ((InternalEObject)newProgCode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetProgCode(newProgCode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newProgCode, newProgCode));
	}

	public MDWEList<CompuScale> getCompuScales() {
		if (compuScales == null) {
			compuScales = new MDWEObjectContainmentEList<CompuScale>(CompuScale.class, this, 2);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldCompuDefaultValue, newCompuDefaultValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuDefaultValue(CompuDefaultValue newCompuDefaultValue) {
		if (newCompuDefaultValue != compuDefaultValue) {
			NotificationChain msgs = null;
			if (compuDefaultValue != null)
				msgs = ((InternalEObject)compuDefaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newCompuDefaultValue != null)
				msgs = ((InternalEObject)newCompuDefaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetCompuDefaultValue(newCompuDefaultValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newCompuDefaultValue, newCompuDefaultValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetProgCode(null, msgs);
			case 2:
				return ((InternalEList<?>)getCompuScales()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetCompuDefaultValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getProgCode();
			case 2:
				return getCompuScales();
			case 3:
				return getCompuDefaultValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setProgCode((ProgCode)newValue);
				return;
			case 2:
				getCompuScales().clear();
				getCompuScales().addAll((Collection<? extends CompuScale>)newValue);
				return;
			case 3:
				setCompuDefaultValue((CompuDefaultValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setProgCode((ProgCode)null);
				return;
			case 2:
				getCompuScales().clear();
				return;
			case 3:
				setCompuDefaultValue((CompuDefaultValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return progCode != null;
			case 2:
				return compuScales != null && !compuScales.isEmpty();
			case 3:
				return compuDefaultValue != null;
		}
		return super.eIsSet(featureID);
	}

} //CompuPhysToInternalImpl
