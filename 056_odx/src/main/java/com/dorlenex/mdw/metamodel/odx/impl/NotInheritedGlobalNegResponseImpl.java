package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.NotInheritedGlobalNegResponse;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Not Inherited Global Neg Response</b></em>'.
 * @generated
 */
public class NotInheritedGlobalNegResponseImpl extends DefaultMDWEObject implements NotInheritedGlobalNegResponse {
	protected Snref globalNegResponseSnref;

	protected NotInheritedGlobalNegResponseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getNotInheritedGlobalNegResponse();
	}

	public Snref getGlobalNegResponseSnref() {
		return globalNegResponseSnref;
	}

	public NotificationChain basicSetGlobalNegResponseSnref(Snref newGlobalNegResponseSnref, NotificationChain msgs) {
		Snref oldGlobalNegResponseSnref = globalNegResponseSnref;
		globalNegResponseSnref = newGlobalNegResponseSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF, oldGlobalNegResponseSnref, newGlobalNegResponseSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGlobalNegResponseSnref(Snref newGlobalNegResponseSnref) {
		if (newGlobalNegResponseSnref != globalNegResponseSnref) {
			NotificationChain msgs = null;
			if (globalNegResponseSnref != null)
				msgs = ((InternalEObject)globalNegResponseSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF, null, msgs);
			if (newGlobalNegResponseSnref != null)
				msgs = ((InternalEObject)newGlobalNegResponseSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF, null, msgs);
			msgs = basicSetGlobalNegResponseSnref(newGlobalNegResponseSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF, newGlobalNegResponseSnref, newGlobalNegResponseSnref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF:
				return basicSetGlobalNegResponseSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF:
				return getGlobalNegResponseSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF:
				setGlobalNegResponseSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF:
				setGlobalNegResponseSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_GLOBAL_NEG_RESPONSE__GLOBAL_NEG_RESPONSE_SNREF:
				return globalNegResponseSnref != null;
		}
		return super.eIsSet(featureID);
	}

} //NotInheritedGlobalNegResponseImpl
