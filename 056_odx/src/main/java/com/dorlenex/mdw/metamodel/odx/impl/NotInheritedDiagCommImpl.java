package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.NotInheritedDiagComm;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Not Inherited Diag Comm</b></em>'.
 * @generated
 */
public class NotInheritedDiagCommImpl extends DefaultMDWEObject implements NotInheritedDiagComm {
	protected Snref diagCommSnref;

	protected NotInheritedDiagCommImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getNotInheritedDiagComm();
	}

	public Snref getDiagCommSnref() {
		return diagCommSnref;
	}

	public NotificationChain basicSetDiagCommSnref(Snref newDiagCommSnref, NotificationChain msgs) {
		Snref oldDiagCommSnref = diagCommSnref;
		diagCommSnref = newDiagCommSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF, oldDiagCommSnref, newDiagCommSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCommSnref(Snref newDiagCommSnref) {
		if (newDiagCommSnref != diagCommSnref) {
			NotificationChain msgs = null;
			if (diagCommSnref != null)
				msgs = ((InternalEObject)diagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF, null, msgs);
			if (newDiagCommSnref != null)
				msgs = ((InternalEObject)newDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF, null, msgs);
			msgs = basicSetDiagCommSnref(newDiagCommSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF, newDiagCommSnref, newDiagCommSnref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF:
				return basicSetDiagCommSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF:
				return getDiagCommSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF:
				setDiagCommSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF:
				setDiagCommSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DIAG_COMM__DIAG_COMM_SNREF:
				return diagCommSnref != null;
		}
		return super.eIsSet(featureID);
	}

} //NotInheritedDiagCommImpl
