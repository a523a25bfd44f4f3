package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.InternalConstr;
import com.dorlenex.mdw.metamodel.odx.Limit;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ScaleConstr;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Internal Constr</b></em>'.
 * @generated
 */
public class InternalConstrImpl extends DefaultMDWEObject implements InternalConstr {
	protected Limit lowerLimit;

	protected Limit upperLimit;

	protected MDWEList<ScaleConstr> scaleConstrs;

	protected InternalConstrImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getInternalConstr();
	}

	public Limit getLowerLimit() {
		return lowerLimit;
	}

	public NotificationChain basicSetLowerLimit(Limit newLowerLimit, NotificationChain msgs) {
		Limit oldLowerLimit = lowerLimit;
		lowerLimit = newLowerLimit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.INTERNAL_CONSTR__LOWER_LIMIT, oldLowerLimit, newLowerLimit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLowerLimit(Limit newLowerLimit) {
		if (newLowerLimit != lowerLimit) {
			NotificationChain msgs = null;
			if (lowerLimit != null)
				msgs = ((InternalEObject)lowerLimit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.INTERNAL_CONSTR__LOWER_LIMIT, null, msgs);
			if (newLowerLimit != null)
				msgs = ((InternalEObject)newLowerLimit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.INTERNAL_CONSTR__LOWER_LIMIT, null, msgs);
			msgs = basicSetLowerLimit(newLowerLimit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.INTERNAL_CONSTR__LOWER_LIMIT, newLowerLimit, newLowerLimit));
	}

	public Limit getUpperLimit() {
		return upperLimit;
	}

	public NotificationChain basicSetUpperLimit(Limit newUpperLimit, NotificationChain msgs) {
		Limit oldUpperLimit = upperLimit;
		upperLimit = newUpperLimit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.INTERNAL_CONSTR__UPPER_LIMIT, oldUpperLimit, newUpperLimit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUpperLimit(Limit newUpperLimit) {
		if (newUpperLimit != upperLimit) {
			NotificationChain msgs = null;
			if (upperLimit != null)
				msgs = ((InternalEObject)upperLimit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.INTERNAL_CONSTR__UPPER_LIMIT, null, msgs);
			if (newUpperLimit != null)
				msgs = ((InternalEObject)newUpperLimit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.INTERNAL_CONSTR__UPPER_LIMIT, null, msgs);
			msgs = basicSetUpperLimit(newUpperLimit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.INTERNAL_CONSTR__UPPER_LIMIT, newUpperLimit, newUpperLimit));
	}

	public MDWEList<ScaleConstr> getScaleConstrs() {
		if (scaleConstrs == null) {
			scaleConstrs = new MDWEObjectContainmentEList<ScaleConstr>(ScaleConstr.class, this, OdxPackage.INTERNAL_CONSTR__SCALE_CONSTRS);
		}
		return scaleConstrs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.INTERNAL_CONSTR__LOWER_LIMIT:
				return basicSetLowerLimit(null, msgs);
			case OdxPackage.INTERNAL_CONSTR__UPPER_LIMIT:
				return basicSetUpperLimit(null, msgs);
			case OdxPackage.INTERNAL_CONSTR__SCALE_CONSTRS:
				return ((InternalEList<?>)getScaleConstrs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.INTERNAL_CONSTR__LOWER_LIMIT:
				return getLowerLimit();
			case OdxPackage.INTERNAL_CONSTR__UPPER_LIMIT:
				return getUpperLimit();
			case OdxPackage.INTERNAL_CONSTR__SCALE_CONSTRS:
				return getScaleConstrs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.INTERNAL_CONSTR__LOWER_LIMIT:
				setLowerLimit((Limit)newValue);
				return;
			case OdxPackage.INTERNAL_CONSTR__UPPER_LIMIT:
				setUpperLimit((Limit)newValue);
				return;
			case OdxPackage.INTERNAL_CONSTR__SCALE_CONSTRS:
				getScaleConstrs().clear();
				getScaleConstrs().addAll((Collection<? extends ScaleConstr>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.INTERNAL_CONSTR__LOWER_LIMIT:
				setLowerLimit((Limit)null);
				return;
			case OdxPackage.INTERNAL_CONSTR__UPPER_LIMIT:
				setUpperLimit((Limit)null);
				return;
			case OdxPackage.INTERNAL_CONSTR__SCALE_CONSTRS:
				getScaleConstrs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.INTERNAL_CONSTR__LOWER_LIMIT:
				return lowerLimit != null;
			case OdxPackage.INTERNAL_CONSTR__UPPER_LIMIT:
				return upperLimit != null;
			case OdxPackage.INTERNAL_CONSTR__SCALE_CONSTRS:
				return scaleConstrs != null && !scaleConstrs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InternalConstrImpl
