package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.IdentDesc;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Ident Desc</b></em>'.
 * @generated
 */
public class IdentDescImpl extends DefaultMDWEObject implements IdentDesc {
	protected Snref diagCommSnref;

	protected Snref identIfSnref;

	protected Snref outParamIfSnref;

	protected Snpathref outParamIfSnpathref;

	protected IdentDescImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getIdentDesc();
	}

	public Snref getDiagCommSnref() {
		return diagCommSnref;
	}

	public NotificationChain basicSetDiagCommSnref(Snref newDiagCommSnref, NotificationChain msgs) {
		Snref oldDiagCommSnref = diagCommSnref;
		diagCommSnref = newDiagCommSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_DESC__DIAG_COMM_SNREF, oldDiagCommSnref, newDiagCommSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCommSnref(Snref newDiagCommSnref) {
		if (newDiagCommSnref != diagCommSnref) {
			NotificationChain msgs = null;
			if (diagCommSnref != null)
				msgs = ((InternalEObject)diagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.IDENT_DESC__DIAG_COMM_SNREF, null, msgs);
			if (newDiagCommSnref != null)
				msgs = ((InternalEObject)newDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.IDENT_DESC__DIAG_COMM_SNREF, null, msgs);
			msgs = basicSetDiagCommSnref(newDiagCommSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_DESC__DIAG_COMM_SNREF, newDiagCommSnref, newDiagCommSnref));
	}

	public Snref getIdentIfSnref() {
		return identIfSnref;
	}

	public NotificationChain basicSetIdentIfSnref(Snref newIdentIfSnref, NotificationChain msgs) {
		Snref oldIdentIfSnref = identIfSnref;
		identIfSnref = newIdentIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_DESC__IDENT_IF_SNREF, oldIdentIfSnref, newIdentIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setIdentIfSnref(Snref newIdentIfSnref) {
		if (newIdentIfSnref != identIfSnref) {
			NotificationChain msgs = null;
			if (identIfSnref != null)
				msgs = ((InternalEObject)identIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.IDENT_DESC__IDENT_IF_SNREF, null, msgs);
			if (newIdentIfSnref != null)
				msgs = ((InternalEObject)newIdentIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.IDENT_DESC__IDENT_IF_SNREF, null, msgs);
			msgs = basicSetIdentIfSnref(newIdentIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_DESC__IDENT_IF_SNREF, newIdentIfSnref, newIdentIfSnref));
	}

	public Snref getOutParamIfSnref() {
		return outParamIfSnref;
	}

	public NotificationChain basicSetOutParamIfSnref(Snref newOutParamIfSnref, NotificationChain msgs) {
		Snref oldOutParamIfSnref = outParamIfSnref;
		outParamIfSnref = newOutParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNREF, oldOutParamIfSnref, newOutParamIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnref(Snref newOutParamIfSnref) {
		if (newOutParamIfSnref != outParamIfSnref) {
			NotificationChain msgs = null;
			if (outParamIfSnref != null)
				msgs = ((InternalEObject)outParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNREF, null, msgs);
			if (newOutParamIfSnref != null)
				msgs = ((InternalEObject)newOutParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNREF, null, msgs);
			msgs = basicSetOutParamIfSnref(newOutParamIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNREF, newOutParamIfSnref, newOutParamIfSnref));
	}

	public Snpathref getOutParamIfSnpathref() {
		return outParamIfSnpathref;
	}

	public NotificationChain basicSetOutParamIfSnpathref(Snpathref newOutParamIfSnpathref, NotificationChain msgs) {
		Snpathref oldOutParamIfSnpathref = outParamIfSnpathref;
		outParamIfSnpathref = newOutParamIfSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNPATHREF, oldOutParamIfSnpathref, newOutParamIfSnpathref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnpathref(Snpathref newOutParamIfSnpathref) {
		if (newOutParamIfSnpathref != outParamIfSnpathref) {
			NotificationChain msgs = null;
			if (outParamIfSnpathref != null)
				msgs = ((InternalEObject)outParamIfSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNPATHREF, null, msgs);
			if (newOutParamIfSnpathref != null)
				msgs = ((InternalEObject)newOutParamIfSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNPATHREF, null, msgs);
			msgs = basicSetOutParamIfSnpathref(newOutParamIfSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNPATHREF, newOutParamIfSnpathref, newOutParamIfSnpathref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.IDENT_DESC__DIAG_COMM_SNREF:
				return basicSetDiagCommSnref(null, msgs);
			case OdxPackage.IDENT_DESC__IDENT_IF_SNREF:
				return basicSetIdentIfSnref(null, msgs);
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNREF:
				return basicSetOutParamIfSnref(null, msgs);
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNPATHREF:
				return basicSetOutParamIfSnpathref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.IDENT_DESC__DIAG_COMM_SNREF:
				return getDiagCommSnref();
			case OdxPackage.IDENT_DESC__IDENT_IF_SNREF:
				return getIdentIfSnref();
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNREF:
				return getOutParamIfSnref();
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNPATHREF:
				return getOutParamIfSnpathref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.IDENT_DESC__DIAG_COMM_SNREF:
				setDiagCommSnref((Snref)newValue);
				return;
			case OdxPackage.IDENT_DESC__IDENT_IF_SNREF:
				setIdentIfSnref((Snref)newValue);
				return;
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNREF:
				setOutParamIfSnref((Snref)newValue);
				return;
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNPATHREF:
				setOutParamIfSnpathref((Snpathref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.IDENT_DESC__DIAG_COMM_SNREF:
				setDiagCommSnref((Snref)null);
				return;
			case OdxPackage.IDENT_DESC__IDENT_IF_SNREF:
				setIdentIfSnref((Snref)null);
				return;
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNREF:
				setOutParamIfSnref((Snref)null);
				return;
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNPATHREF:
				setOutParamIfSnpathref((Snpathref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.IDENT_DESC__DIAG_COMM_SNREF:
				return diagCommSnref != null;
			case OdxPackage.IDENT_DESC__IDENT_IF_SNREF:
				return identIfSnref != null;
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNREF:
				return outParamIfSnref != null;
			case OdxPackage.IDENT_DESC__OUT_PARAM_IF_SNPATHREF:
				return outParamIfSnpathref != null;
		}
		return super.eIsSet(featureID);
	}

} //IdentDescImpl
