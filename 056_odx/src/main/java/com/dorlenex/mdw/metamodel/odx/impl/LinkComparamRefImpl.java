package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.metamodel.odx.ComplexValue;
import com.dorlenex.mdw.metamodel.odx.Doctype;
import com.dorlenex.mdw.metamodel.odx.LinkComparamRef;
import com.dorlenex.mdw.metamodel.odx.ODXIdentifiedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SimpleValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Link Comparam Ref</b></em>'.
 * @generated
 */
public class LinkComparamRefImpl extends ODXDescribedObjectImpl implements LinkComparamRef {
	protected static final Doctype DOCTYPE_EDEFAULT = Doctype.FLASH;

	protected Doctype doctype = DOCTYPE_EDEFAULT;

	protected boolean doctypeESet;

	protected static final String DOCREF_EDEFAULT = "";

	protected String docref = DOCREF_EDEFAULT;

	protected static final String ID_REF_EDEFAULT = "";

	protected String idRef = ID_REF_EDEFAULT;

	protected static final String REVISION_EDEFAULT = "";

	protected String revision = REVISION_EDEFAULT;

	protected SimpleValue simpleValue;

	protected ComplexValue complexValue;

	protected LinkComparamRefImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getLinkComparamRef();
	}

	public Doctype getDoctype() {
		return doctype;
	}

	public void setDoctype(Doctype newDoctype) {
		Doctype oldDoctype = doctype;
		doctype = newDoctype == null ? DOCTYPE_EDEFAULT : newDoctype;
		boolean oldDoctypeESet = doctypeESet;
		doctypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LINK_COMPARAM_REF__DOCTYPE, oldDoctype, doctype, !oldDoctypeESet));
	}

	public void unsetDoctype() {
		Doctype oldDoctype = doctype;
		boolean oldDoctypeESet = doctypeESet;
		doctype = DOCTYPE_EDEFAULT;
		doctypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.LINK_COMPARAM_REF__DOCTYPE, oldDoctype, DOCTYPE_EDEFAULT, oldDoctypeESet));
	}

	public boolean isSetDoctype() {
		return doctypeESet;
	}

	public String getDocref() {
		return docref;
	}

	public void setDocref(String newDocref) {
		String oldDocref = docref;
		docref = newDocref;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LINK_COMPARAM_REF__DOCREF, oldDocref, docref));
	}

	public String getIdRef() {
		return idRef;
	}

	public void setIdRef(String newIdRef) {
		String oldIdRef = idRef;
		idRef = newIdRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LINK_COMPARAM_REF__ID_REF, oldIdRef, idRef));
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String newRevision) {
		String oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LINK_COMPARAM_REF__REVISION, oldRevision, revision));
	}

	public ODXIdentifiedObject getLinkTarget() {
		ODXIdentifiedObject linkTarget = basicGetLinkTarget();
		return linkTarget != null && linkTarget.eIsProxy() ? (ODXIdentifiedObject) eResolveProxy((InternalEObject) linkTarget) : linkTarget;
	}

	public ODXIdentifiedObject basicGetLinkTarget() {
		return (ODXIdentifiedObject) ((MDWObject) this).eModel().getInstances(OdxPackage.eINSTANCE.getODXIdentifiedObject(), true).detect("id", getIdRef());
	}

	public SimpleValue getSimpleValue() {
		return simpleValue;
	}

	public NotificationChain basicSetSimpleValue(SimpleValue newSimpleValue, NotificationChain msgs) {
		SimpleValue oldSimpleValue = simpleValue;
		simpleValue = newSimpleValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE, oldSimpleValue, newSimpleValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSimpleValue(SimpleValue newSimpleValue) {
		if (newSimpleValue != simpleValue) {
			NotificationChain msgs = null;
			if (simpleValue != null)
				msgs = ((InternalEObject)simpleValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE, null, msgs);
			if (newSimpleValue != null)
				msgs = ((InternalEObject)newSimpleValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE, null, msgs);
			msgs = basicSetSimpleValue(newSimpleValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE, newSimpleValue, newSimpleValue));
	}

	public ComplexValue getComplexValue() {
		return complexValue;
	}

	public NotificationChain basicSetComplexValue(ComplexValue newComplexValue, NotificationChain msgs) {
		ComplexValue oldComplexValue = complexValue;
		complexValue = newComplexValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE, oldComplexValue, newComplexValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setComplexValue(ComplexValue newComplexValue) {
		if (newComplexValue != complexValue) {
			NotificationChain msgs = null;
			if (complexValue != null)
				msgs = ((InternalEObject)complexValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE, null, msgs);
			if (newComplexValue != null)
				msgs = ((InternalEObject)newComplexValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE, null, msgs);
			msgs = basicSetComplexValue(newComplexValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE, newComplexValue, newComplexValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE:
				return basicSetSimpleValue(null, msgs);
			case OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE:
				return basicSetComplexValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.LINK_COMPARAM_REF__DOCTYPE:
				return getDoctype();
			case OdxPackage.LINK_COMPARAM_REF__DOCREF:
				return getDocref();
			case OdxPackage.LINK_COMPARAM_REF__ID_REF:
				return getIdRef();
			case OdxPackage.LINK_COMPARAM_REF__REVISION:
				return getRevision();
			case OdxPackage.LINK_COMPARAM_REF__LINK_TARGET:
				if (resolve) return getLinkTarget();
				return basicGetLinkTarget();
			case OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE:
				return getSimpleValue();
			case OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE:
				return getComplexValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.LINK_COMPARAM_REF__DOCTYPE:
				setDoctype((Doctype)newValue);
				return;
			case OdxPackage.LINK_COMPARAM_REF__DOCREF:
				setDocref((String)newValue);
				return;
			case OdxPackage.LINK_COMPARAM_REF__ID_REF:
				setIdRef((String)newValue);
				return;
			case OdxPackage.LINK_COMPARAM_REF__REVISION:
				setRevision((String)newValue);
				return;
			case OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE:
				setSimpleValue((SimpleValue)newValue);
				return;
			case OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE:
				setComplexValue((ComplexValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.LINK_COMPARAM_REF__DOCTYPE:
				unsetDoctype();
				return;
			case OdxPackage.LINK_COMPARAM_REF__DOCREF:
				setDocref(DOCREF_EDEFAULT);
				return;
			case OdxPackage.LINK_COMPARAM_REF__ID_REF:
				setIdRef(ID_REF_EDEFAULT);
				return;
			case OdxPackage.LINK_COMPARAM_REF__REVISION:
				setRevision(REVISION_EDEFAULT);
				return;
			case OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE:
				setSimpleValue((SimpleValue)null);
				return;
			case OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE:
				setComplexValue((ComplexValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.LINK_COMPARAM_REF__DOCTYPE:
				return isSetDoctype();
			case OdxPackage.LINK_COMPARAM_REF__DOCREF:
				return DOCREF_EDEFAULT == null ? docref != null : !DOCREF_EDEFAULT.equals(docref);
			case OdxPackage.LINK_COMPARAM_REF__ID_REF:
				return ID_REF_EDEFAULT == null ? idRef != null : !ID_REF_EDEFAULT.equals(idRef);
			case OdxPackage.LINK_COMPARAM_REF__REVISION:
				return REVISION_EDEFAULT == null ? revision != null : !REVISION_EDEFAULT.equals(revision);
			case OdxPackage.LINK_COMPARAM_REF__LINK_TARGET:
				return basicGetLinkTarget() != null;
			case OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE:
				return simpleValue != null;
			case OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE:
				return complexValue != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLink.class) {
			switch (derivedFeatureID) {
				case OdxPackage.LINK_COMPARAM_REF__DOCTYPE: return OdxPackage.ODX_LINK__DOCTYPE;
				case OdxPackage.LINK_COMPARAM_REF__DOCREF: return OdxPackage.ODX_LINK__DOCREF;
				case OdxPackage.LINK_COMPARAM_REF__ID_REF: return OdxPackage.ODX_LINK__ID_REF;
				case OdxPackage.LINK_COMPARAM_REF__REVISION: return OdxPackage.ODX_LINK__REVISION;
				case OdxPackage.LINK_COMPARAM_REF__LINK_TARGET: return OdxPackage.ODX_LINK__LINK_TARGET;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLink.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LINK__DOCTYPE: return OdxPackage.LINK_COMPARAM_REF__DOCTYPE;
				case OdxPackage.ODX_LINK__DOCREF: return OdxPackage.LINK_COMPARAM_REF__DOCREF;
				case OdxPackage.ODX_LINK__ID_REF: return OdxPackage.LINK_COMPARAM_REF__ID_REF;
				case OdxPackage.ODX_LINK__REVISION: return OdxPackage.LINK_COMPARAM_REF__REVISION;
				case OdxPackage.ODX_LINK__LINK_TARGET: return OdxPackage.LINK_COMPARAM_REF__LINK_TARGET;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //LinkComparamRefImpl
