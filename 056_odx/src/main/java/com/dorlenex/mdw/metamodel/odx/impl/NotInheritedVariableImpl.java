package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.NotInheritedVariable;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Not Inherited Variable</b></em>'.
 * @generated
 */
public class NotInheritedVariableImpl extends DefaultMDWEObject implements NotInheritedVariable {
	protected Snref diagVariableSnref;

	protected NotInheritedVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getNotInheritedVariable();
	}

	public Snref getDiagVariableSnref() {
		return diagVariableSnref;
	}

	public NotificationChain basicSetDiagVariableSnref(Snref newDiagVariableSnref, NotificationChain msgs) {
		Snref oldDiagVariableSnref = diagVariableSnref;
		diagVariableSnref = newDiagVariableSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF, oldDiagVariableSnref, newDiagVariableSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagVariableSnref(Snref newDiagVariableSnref) {
		if (newDiagVariableSnref != diagVariableSnref) {
			NotificationChain msgs = null;
			if (diagVariableSnref != null)
				msgs = ((InternalEObject)diagVariableSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF, null, msgs);
			if (newDiagVariableSnref != null)
				msgs = ((InternalEObject)newDiagVariableSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF, null, msgs);
			msgs = basicSetDiagVariableSnref(newDiagVariableSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF, newDiagVariableSnref, newDiagVariableSnref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF:
				return basicSetDiagVariableSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF:
				return getDiagVariableSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF:
				setDiagVariableSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF:
				setDiagVariableSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_VARIABLE__DIAG_VARIABLE_SNREF:
				return diagVariableSnref != null;
		}
		return super.eIsSet(featureID);
	}

} //NotInheritedVariableImpl
