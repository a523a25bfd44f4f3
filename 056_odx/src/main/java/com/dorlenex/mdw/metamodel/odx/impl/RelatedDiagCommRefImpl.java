package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.RelatedDiagCommRef;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Related Diag Comm Ref</b></em>'.
 * @generated
 */
public class RelatedDiagCommRefImpl extends ODXLinkImpl implements RelatedDiagCommRef {
	protected static final String RELATION_TYPE_EDEFAULT = "";

	protected String relationType = RELATION_TYPE_EDEFAULT;

	protected RelatedDiagCommRefImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getRelatedDiagCommRef();
	}

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String newRelationType) {
		String oldRelationType = relationType;
		relationType = newRelationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.RELATED_DIAG_COMM_REF__RELATION_TYPE, oldRelationType, relationType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.RELATED_DIAG_COMM_REF__RELATION_TYPE:
				return getRelationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.RELATED_DIAG_COMM_REF__RELATION_TYPE:
				setRelationType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.RELATED_DIAG_COMM_REF__RELATION_TYPE:
				setRelationType(RELATION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.RELATED_DIAG_COMM_REF__RELATION_TYPE:
				return RELATION_TYPE_EDEFAULT == null ? relationType != null : !RELATION_TYPE_EDEFAULT.equals(relationType);
		}
		return super.eIsSet(featureID);
	}

} //RelatedDiagCommRefImpl
