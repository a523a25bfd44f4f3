package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.EnvDataDesc;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Env Data Desc</b></em>'.
 * @generated
 */
public class EnvDataDescImpl extends ComplexDopImpl implements EnvDataDesc {
	protected Snref paramSnref;

	protected Snpathref paramSnpathref;

	protected MDWEList<ODXLink> envDataRefs;

	protected EnvDataDescImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getEnvDataDesc();
	}

	public Snref getParamSnref() {
		return paramSnref;
	}

	public NotificationChain basicSetParamSnref(Snref newParamSnref, NotificationChain msgs) {
		Snref oldParamSnref = paramSnref;
		paramSnref = newParamSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_DESC__PARAM_SNREF, oldParamSnref, newParamSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParamSnref(Snref newParamSnref) {
		if (newParamSnref != paramSnref) {
			NotificationChain msgs = null;
			if (paramSnref != null)
				msgs = ((InternalEObject)paramSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_DESC__PARAM_SNREF, null, msgs);
			if (newParamSnref != null)
				msgs = ((InternalEObject)newParamSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_DESC__PARAM_SNREF, null, msgs);
			msgs = basicSetParamSnref(newParamSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_DESC__PARAM_SNREF, newParamSnref, newParamSnref));
	}

	public Snpathref getParamSnpathref() {
		return paramSnpathref;
	}

	public NotificationChain basicSetParamSnpathref(Snpathref newParamSnpathref, NotificationChain msgs) {
		Snpathref oldParamSnpathref = paramSnpathref;
		paramSnpathref = newParamSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF, oldParamSnpathref, newParamSnpathref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParamSnpathref(Snpathref newParamSnpathref) {
		if (newParamSnpathref != paramSnpathref) {
			NotificationChain msgs = null;
			if (paramSnpathref != null)
				msgs = ((InternalEObject)paramSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF, null, msgs);
			if (newParamSnpathref != null)
				msgs = ((InternalEObject)newParamSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF, null, msgs);
			msgs = basicSetParamSnpathref(newParamSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF, newParamSnpathref, newParamSnpathref));
	}

	public MDWEList<ODXLink> getEnvDataRefs() {
		if (envDataRefs == null) {
			envDataRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.ENV_DATA_DESC__ENV_DATA_REFS);
		}
		return envDataRefs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_DESC__PARAM_SNREF:
				return basicSetParamSnref(null, msgs);
			case OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF:
				return basicSetParamSnpathref(null, msgs);
			case OdxPackage.ENV_DATA_DESC__ENV_DATA_REFS:
				return ((InternalEList<?>)getEnvDataRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_DESC__PARAM_SNREF:
				return getParamSnref();
			case OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF:
				return getParamSnpathref();
			case OdxPackage.ENV_DATA_DESC__ENV_DATA_REFS:
				return getEnvDataRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_DESC__PARAM_SNREF:
				setParamSnref((Snref)newValue);
				return;
			case OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF:
				setParamSnpathref((Snpathref)newValue);
				return;
			case OdxPackage.ENV_DATA_DESC__ENV_DATA_REFS:
				getEnvDataRefs().clear();
				getEnvDataRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_DESC__PARAM_SNREF:
				setParamSnref((Snref)null);
				return;
			case OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF:
				setParamSnpathref((Snpathref)null);
				return;
			case OdxPackage.ENV_DATA_DESC__ENV_DATA_REFS:
				getEnvDataRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ENV_DATA_DESC__PARAM_SNREF:
				return paramSnref != null;
			case OdxPackage.ENV_DATA_DESC__PARAM_SNPATHREF:
				return paramSnpathref != null;
			case OdxPackage.ENV_DATA_DESC__ENV_DATA_REFS:
				return envDataRefs != null && !envDataRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //EnvDataDescImpl
