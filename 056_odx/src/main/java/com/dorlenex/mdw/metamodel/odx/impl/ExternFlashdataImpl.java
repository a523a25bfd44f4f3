package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Datafile;
import com.dorlenex.mdw.metamodel.odx.ExternFlashdata;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Extern Flashdata</b></em>'.
 * @generated
 */
public class ExternFlashdataImpl extends FlashdataImpl implements ExternFlashdata {
	protected Datafile datafile;

	protected ExternFlashdataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getExternFlashdata();
	}

	public Datafile getDatafile() {
		return datafile;
	}

	public NotificationChain basicSetDatafile(Datafile newDatafile, NotificationChain msgs) {
		Datafile oldDatafile = datafile;
		datafile = newDatafile;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.EXTERN_FLASHDATA__DATAFILE, oldDatafile, newDatafile);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDatafile(Datafile newDatafile) {
		if (newDatafile != datafile) {
			NotificationChain msgs = null;
			if (datafile != null)
				msgs = ((InternalEObject)datafile).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.EXTERN_FLASHDATA__DATAFILE, null, msgs);
			if (newDatafile != null)
				msgs = ((InternalEObject)newDatafile).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.EXTERN_FLASHDATA__DATAFILE, null, msgs);
			msgs = basicSetDatafile(newDatafile, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.EXTERN_FLASHDATA__DATAFILE, newDatafile, newDatafile));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.EXTERN_FLASHDATA__DATAFILE:
				return basicSetDatafile(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.EXTERN_FLASHDATA__DATAFILE:
				return getDatafile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.EXTERN_FLASHDATA__DATAFILE:
				setDatafile((Datafile)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.EXTERN_FLASHDATA__DATAFILE:
				setDatafile((Datafile)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.EXTERN_FLASHDATA__DATAFILE:
				return datafile != null;
		}
		return super.eIsSet(featureID);
	}

} //ExternFlashdataImpl
