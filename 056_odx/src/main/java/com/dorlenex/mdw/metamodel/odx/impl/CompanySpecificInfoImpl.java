package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.CompanySpecificInfo;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.RelatedDoc;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Company Specific Info</b></em>'.
 * @generated
 */
public class CompanySpecificInfoImpl extends ODXExtensibleObjectImpl implements CompanySpecificInfo {
	protected MDWEList<RelatedDoc> relatedDocs;

	protected CompanySpecificInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompanySpecificInfo();
	}

	public MDWEList<RelatedDoc> getRelatedDocs() {
		if (relatedDocs == null) {
			relatedDocs = new MDWEObjectContainmentEList<RelatedDoc>(RelatedDoc.class, this, OdxPackage.COMPANY_SPECIFIC_INFO__RELATED_DOCS);
		}
		return relatedDocs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPANY_SPECIFIC_INFO__RELATED_DOCS:
				return ((InternalEList<?>)getRelatedDocs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPANY_SPECIFIC_INFO__RELATED_DOCS:
				return getRelatedDocs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPANY_SPECIFIC_INFO__RELATED_DOCS:
				getRelatedDocs().clear();
				getRelatedDocs().addAll((Collection<? extends RelatedDoc>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPANY_SPECIFIC_INFO__RELATED_DOCS:
				getRelatedDocs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPANY_SPECIFIC_INFO__RELATED_DOCS:
				return relatedDocs != null && !relatedDocs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CompanySpecificInfoImpl
