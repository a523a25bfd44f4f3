package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.NotInheritedDop;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Not Inherited Dop</b></em>'.
 * @generated
 */
public class NotInheritedDopImpl extends DefaultMDWEObject implements NotInheritedDop {
	protected Snref dopBaseSnref;

	protected NotInheritedDopImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getNotInheritedDop();
	}

	public Snref getDopBaseSnref() {
		return dopBaseSnref;
	}

	public NotificationChain basicSetDopBaseSnref(Snref newDopBaseSnref, NotificationChain msgs) {
		Snref oldDopBaseSnref = dopBaseSnref;
		dopBaseSnref = newDopBaseSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_DOP__DOP_BASE_SNREF, oldDopBaseSnref, newDopBaseSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDopBaseSnref(Snref newDopBaseSnref) {
		if (newDopBaseSnref != dopBaseSnref) {
			NotificationChain msgs = null;
			if (dopBaseSnref != null)
				msgs = ((InternalEObject)dopBaseSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_DOP__DOP_BASE_SNREF, null, msgs);
			if (newDopBaseSnref != null)
				msgs = ((InternalEObject)newDopBaseSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_DOP__DOP_BASE_SNREF, null, msgs);
			msgs = basicSetDopBaseSnref(newDopBaseSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_DOP__DOP_BASE_SNREF, newDopBaseSnref, newDopBaseSnref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DOP__DOP_BASE_SNREF:
				return basicSetDopBaseSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DOP__DOP_BASE_SNREF:
				return getDopBaseSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DOP__DOP_BASE_SNREF:
				setDopBaseSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DOP__DOP_BASE_SNREF:
				setDopBaseSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_DOP__DOP_BASE_SNREF:
				return dopBaseSnref != null;
		}
		return super.eIsSet(featureID);
	}

} //NotInheritedDopImpl
