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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDoctype, doctype, !oldDoctypeESet));
	}

	public void unsetDoctype() {
		Doctype oldDoctype = doctype;
		boolean oldDoctypeESet = doctypeESet;
		doctype = DOCTYPE_EDEFAULT;
		doctypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldDoctype, DOCTYPE_EDEFAULT, oldDoctypeESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDocref, docref));
	}

	public String getIdRef() {
		return idRef;
	}

	public void setIdRef(String newIdRef) {
		String oldIdRef = idRef;
		idRef = newIdRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIdRef, idRef));
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String newRevision) {
		String oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRevision, revision));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldSimpleValue, newSimpleValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSimpleValue(SimpleValue newSimpleValue) {
		if (newSimpleValue != simpleValue) {
			NotificationChain msgs = null;
			if (simpleValue != null)
				msgs = ((InternalEObject)simpleValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newSimpleValue != null)
				msgs = ((InternalEObject)newSimpleValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetSimpleValue(newSimpleValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newSimpleValue, newSimpleValue));
	}

	public ComplexValue getComplexValue() {
		return complexValue;
	}

	public NotificationChain basicSetComplexValue(ComplexValue newComplexValue, NotificationChain msgs) {
		ComplexValue oldComplexValue = complexValue;
		complexValue = newComplexValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldComplexValue, newComplexValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setComplexValue(ComplexValue newComplexValue) {
		if (newComplexValue != complexValue) {
			NotificationChain msgs = null;
			if (complexValue != null)
				msgs = ((InternalEObject)complexValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newComplexValue != null)
				msgs = ((InternalEObject)newComplexValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetComplexValue(newComplexValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newComplexValue, newComplexValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetSimpleValue(null, msgs);
			case 8:
				return basicSetComplexValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDoctype();
			case 3:
				return getDocref();
			case 4:
				return getIdRef();
			case 5:
				return getRevision();
			case 6:
				if (resolve) return getLinkTarget();
				return basicGetLinkTarget();
			case 7:
				return getSimpleValue();
			case 8:
				return getComplexValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDoctype((Doctype)newValue);
				return;
			case 3:
				setDocref((String)newValue);
				return;
			case 4:
				setIdRef((String)newValue);
				return;
			case 5:
				setRevision((String)newValue);
				return;
			case 7:
				setSimpleValue((SimpleValue)newValue);
				return;
			case 8:
				setComplexValue((ComplexValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				unsetDoctype();
				return;
			case 3:
				setDocref(DOCREF_EDEFAULT);
				return;
			case 4:
				setIdRef(ID_REF_EDEFAULT);
				return;
			case 5:
				setRevision(REVISION_EDEFAULT);
				return;
			case 7:
				setSimpleValue((SimpleValue)null);
				return;
			case 8:
				setComplexValue((ComplexValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return isSetDoctype();
			case 3:
				return DOCREF_EDEFAULT == null ? docref != null : !DOCREF_EDEFAULT.equals(docref);
			case 4:
				return ID_REF_EDEFAULT == null ? idRef != null : !ID_REF_EDEFAULT.equals(idRef);
			case 5:
				return REVISION_EDEFAULT == null ? revision != null : !REVISION_EDEFAULT.equals(revision);
			case 6:
				return basicGetLinkTarget() != null;
			case 7:
				return simpleValue != null;
			case 8:
				return complexValue != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLink.class) {
			switch (derivedFeatureID) {
				case 2: return 1;
				case 3: return 2;
				case 4: return 3;
				case 5: return 4;
				case 6: return 5;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLink.class) {
			switch (baseFeatureID) {
				case 1: return 2;
				case 2: return 3;
				case 3: return 4;
				case 4: return 5;
				case 5: return 6;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //LinkComparamRefImpl
