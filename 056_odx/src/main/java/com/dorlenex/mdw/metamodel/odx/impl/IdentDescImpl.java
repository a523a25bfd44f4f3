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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDiagCommSnref, newDiagCommSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCommSnref(Snref newDiagCommSnref) {
		if (newDiagCommSnref != diagCommSnref) {
			NotificationChain msgs = null;
			if (diagCommSnref != null)
				msgs = ((InternalEObject)diagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newDiagCommSnref != null)
				msgs = ((InternalEObject)newDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetDiagCommSnref(newDiagCommSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newDiagCommSnref, newDiagCommSnref));
	}

	public Snref getIdentIfSnref() {
		return identIfSnref;
	}

	public NotificationChain basicSetIdentIfSnref(Snref newIdentIfSnref, NotificationChain msgs) {
		Snref oldIdentIfSnref = identIfSnref;
		identIfSnref = newIdentIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldIdentIfSnref, newIdentIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setIdentIfSnref(Snref newIdentIfSnref) {
		if (newIdentIfSnref != identIfSnref) {
			NotificationChain msgs = null;
			if (identIfSnref != null)
				msgs = ((InternalEObject)identIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newIdentIfSnref != null)
				msgs = ((InternalEObject)newIdentIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetIdentIfSnref(newIdentIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newIdentIfSnref, newIdentIfSnref));
	}

	public Snref getOutParamIfSnref() {
		return outParamIfSnref;
	}

	public NotificationChain basicSetOutParamIfSnref(Snref newOutParamIfSnref, NotificationChain msgs) {
		Snref oldOutParamIfSnref = outParamIfSnref;
		outParamIfSnref = newOutParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldOutParamIfSnref, newOutParamIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnref(Snref newOutParamIfSnref) {
		if (newOutParamIfSnref != outParamIfSnref) {
			NotificationChain msgs = null;
			if (outParamIfSnref != null)
				msgs = ((InternalEObject)outParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newOutParamIfSnref != null)
				msgs = ((InternalEObject)newOutParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetOutParamIfSnref(newOutParamIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newOutParamIfSnref, newOutParamIfSnref));
	}

	public Snpathref getOutParamIfSnpathref() {
		return outParamIfSnpathref;
	}

	public NotificationChain basicSetOutParamIfSnpathref(Snpathref newOutParamIfSnpathref, NotificationChain msgs) {
		Snpathref oldOutParamIfSnpathref = outParamIfSnpathref;
		outParamIfSnpathref = newOutParamIfSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldOutParamIfSnpathref, newOutParamIfSnpathref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutParamIfSnpathref(Snpathref newOutParamIfSnpathref) {
		if (newOutParamIfSnpathref != outParamIfSnpathref) {
			NotificationChain msgs = null;
			if (outParamIfSnpathref != null)
				msgs = ((InternalEObject)outParamIfSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newOutParamIfSnpathref != null)
				msgs = ((InternalEObject)newOutParamIfSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetOutParamIfSnpathref(newOutParamIfSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newOutParamIfSnpathref, newOutParamIfSnpathref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetDiagCommSnref(null, msgs);
			case 2:
				return basicSetIdentIfSnref(null, msgs);
			case 3:
				return basicSetOutParamIfSnref(null, msgs);
			case 4:
				return basicSetOutParamIfSnpathref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getDiagCommSnref();
			case 2:
				return getIdentIfSnref();
			case 3:
				return getOutParamIfSnref();
			case 4:
				return getOutParamIfSnpathref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setDiagCommSnref((Snref)newValue);
				return;
			case 2:
				setIdentIfSnref((Snref)newValue);
				return;
			case 3:
				setOutParamIfSnref((Snref)newValue);
				return;
			case 4:
				setOutParamIfSnpathref((Snpathref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setDiagCommSnref((Snref)null);
				return;
			case 2:
				setIdentIfSnref((Snref)null);
				return;
			case 3:
				setOutParamIfSnref((Snref)null);
				return;
			case 4:
				setOutParamIfSnpathref((Snpathref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return diagCommSnref != null;
			case 2:
				return identIfSnref != null;
			case 3:
				return outParamIfSnref != null;
			case 4:
				return outParamIfSnpathref != null;
		}
		return super.eIsSet(featureID);
	}

} //IdentDescImpl
