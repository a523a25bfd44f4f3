package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.metamodel.odx.ComparamRef;
import com.dorlenex.mdw.metamodel.odx.ComplexValue;
import com.dorlenex.mdw.metamodel.odx.Doctype;
import com.dorlenex.mdw.metamodel.odx.ODXIdentifiedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SimpleValue;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Comparam Ref</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamRefImpl#getSimpleValue <em>Simple
 * Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamRefImpl#getComplexValue <em>Complex
 * Value</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamRefImpl#getProtocolSnref <em>Protocol
 * Snref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamRefImpl#getProtStackSnref <em>Prot Stack
 * Snref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamRefImpl#getDocref <em>Docref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamRefImpl#getDoctype <em>Doctype</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamRefImpl#getIdRef <em>Id Ref</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamRefImpl#getRevision <em>Revision</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamRefImpl#getLinkTarget <em>Link
 * Target</em>}</li>
 * </ul>
 */
public class ComparamRefImpl extends ODXDescribedObjectImpl implements ComparamRef {
	/**
	 * The default value of the '{@link #getDoctype() <em>Doctype</em>}' attribute.
	 * 
	 * @see #getDoctype()
	 */
	protected static final Doctype DOCTYPE_EDEFAULT = Doctype.FLASH;

	/**
	 * The cached value of the '{@link #getDoctype() <em>Doctype</em>}' attribute.
	 * 
	 * @see #getDoctype()
	 */
	protected Doctype doctype = DOCTYPE_EDEFAULT;

	/**
	 * This is true if the Doctype attribute has been set.
	 */
	protected boolean doctypeESet;

	/**
	 * The default value of the '{@link #getDocref() <em>Docref</em>}' attribute.
	 * 
	 * @see #getDocref()
	 */
	protected static final String DOCREF_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDocref() <em>Docref</em>}' attribute.
	 * 
	 * @see #getDocref()
	 */
	protected String docref = DOCREF_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdRef() <em>Id Ref</em>}' attribute.
	 * 
	 * @see #getIdRef()
	 */
	protected static final String ID_REF_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getIdRef() <em>Id Ref</em>}' attribute.
	 * 
	 * @see #getIdRef()
	 */
	protected String idRef = ID_REF_EDEFAULT;

	/**
	 * The default value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 * 
	 * @see #getRevision()
	 */
	protected static final String REVISION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 * 
	 * @see #getRevision()
	 */
	protected String revision = REVISION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSimpleValue() <em>Simple Value</em>}' containment
	 * reference.
	 * 
	 * @see #getSimpleValue()
	 */
	protected SimpleValue simpleValue;

	/**
	 * The cached value of the '{@link #getComplexValue() <em>Complex Value</em>}' containment
	 * reference.
	 * 
	 * @see #getComplexValue()
	 */
	protected ComplexValue complexValue;

	/**
	 * The cached value of the '{@link #getProtocolSnref() <em>Protocol Snref</em>}' containment
	 * reference.
	 * 
	 * @see #getProtocolSnref()
	 */
	protected Snref protocolSnref;

	/**
	 * The cached value of the '{@link #getProtStackSnref() <em>Prot Stack Snref</em>}' containment
	 * reference.
	 * 
	 * @see #getProtStackSnref()
	 */
	protected Snref protStackSnref;

	protected ComparamRefImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getComparamRef();
	}

	public SimpleValue getSimpleValue() {
		return simpleValue;
	}

	/**
	 * Swaps the field and adds a SET for feature 7 to the chain without touching the child;
	 * callers dispatch. Features 8, 9 and 10 below follow the same shape.
	 */
	public NotificationChain basicSetSimpleValue(SimpleValue newSimpleValue, NotificationChain msgs) {
		SimpleValue oldSimpleValue = simpleValue;
		simpleValue = newSimpleValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldSimpleValue, newSimpleValue);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * The old child is released and the new child attached before the field changes, each through
	 * feature 7 of this object. One dispatch then sends every queued notification. Setting the
	 * same object again only sends a SET with equal old and new values.
	 */
	public void setSimpleValue(SimpleValue newSimpleValue) {
		if (newSimpleValue != simpleValue) {
			NotificationChain msgs = null;
			if (simpleValue != null)
				msgs = ((InternalEObject) simpleValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newSimpleValue != null)
				msgs = ((InternalEObject) newSimpleValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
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
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setComplexValue(ComplexValue newComplexValue) {
		if (newComplexValue != complexValue) {
			NotificationChain msgs = null;
			if (complexValue != null)
				msgs = ((InternalEObject) complexValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newComplexValue != null)
				msgs = ((InternalEObject) newComplexValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetComplexValue(newComplexValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newComplexValue, newComplexValue));
	}

	public Snref getProtocolSnref() {
		return protocolSnref;
	}

	public NotificationChain basicSetProtocolSnref(Snref newProtocolSnref, NotificationChain msgs) {
		Snref oldProtocolSnref = protocolSnref;
		protocolSnref = newProtocolSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldProtocolSnref, newProtocolSnref);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setProtocolSnref(Snref newProtocolSnref) {
		if (newProtocolSnref != protocolSnref) {
			NotificationChain msgs = null;
			if (protocolSnref != null)
				msgs = ((InternalEObject) protocolSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newProtocolSnref != null)
				msgs = ((InternalEObject) newProtocolSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetProtocolSnref(newProtocolSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newProtocolSnref, newProtocolSnref));
	}

	public Snref getProtStackSnref() {
		return protStackSnref;
	}

	public NotificationChain basicSetProtStackSnref(Snref newProtStackSnref, NotificationChain msgs) {
		Snref oldProtStackSnref = protStackSnref;
		protStackSnref = newProtStackSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldProtStackSnref, newProtStackSnref);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setProtStackSnref(Snref newProtStackSnref) {
		if (newProtStackSnref != protStackSnref) {
			NotificationChain msgs = null;
			if (protStackSnref != null)
				msgs = ((InternalEObject) protStackSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newProtStackSnref != null)
				msgs = ((InternalEObject) newProtStackSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetProtStackSnref(newProtStackSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newProtStackSnref, newProtStackSnref));
	}

	public String getDocref() {
		return docref;
	}

	public void setDocref(String newDocref) {
		String oldDocref = docref;
		docref = newDocref;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDocref, docref));
		}
	}

	public Doctype getDoctype() {
		return doctype;
	}

	/**
	 * Null is replaced by the default FLASH but still marks the feature as set. The notification
	 * flags a set-state change only when the feature was unset before this call.
	 */
	public void setDoctype(Doctype newDoctype) {
		Doctype oldDoctype = doctype;
		doctype = newDoctype == null ? DOCTYPE_EDEFAULT : newDoctype;
		boolean oldDoctypeESet = doctypeESet;
		doctypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDoctype, doctype, !oldDoctypeESet));
		}
	}

	/**
	 * Resets to FLASH and clears the flag. The UNSET notification flags a set-state change only if
	 * the feature had been set.
	 */
	public void unsetDoctype() {
		Doctype oldDoctype = doctype;
		boolean oldDoctypeESet = doctypeESet;
		doctype = DOCTYPE_EDEFAULT;
		doctypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldDoctype, DOCTYPE_EDEFAULT, oldDoctypeESet));
		}
	}

	/**
	 * Because this flag is kept apart from the value, an explicit FLASH counts as set even though
	 * it equals the default. The string features have no flag and count as unset whenever they
	 * equal "".
	 */
	public boolean isSetDoctype() {
		return doctypeESet;
	}

	public String getIdRef() {
		return idRef;
	}

	public void setIdRef(String newIdRef) {
		String oldIdRef = idRef;
		idRef = newIdRef;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIdRef, idRef));
		}
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String newRevision) {
		String oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRevision, revision));
		}
	}

	/**
	 * Link target is derived on every call, never cached. A proxy returned by the lookup is
	 * resolved here but not in basicGetLinkTarget.
	 */
	public ODXIdentifiedObject getLinkTarget() {
		ODXIdentifiedObject linkTarget = basicGetLinkTarget();
		return (linkTarget != null && linkTarget.eIsProxy()) ? (ODXIdentifiedObject) eResolveProxy((InternalEObject) linkTarget) : linkTarget;
	}

	/**
	 * Looks up the identified object of the model whose id matches this reference's id ref.
	 */
	public ODXIdentifiedObject basicGetLinkTarget() {
		// Scans the model's ODXIdentifiedObject instances on each call, so cost grows with model
		// size. eGet and eIsSet for feature 6 run the same scan.
		return (ODXIdentifiedObject) ((MDWObject) this).eModel().getInstances(OdxPackage.eINSTANCE.getODXIdentifiedObject(), true).detect("id", getIdRef());
	}

	/**
	 * Children detaching from features 7 to 10 land here. Only the field is cleared, since the
	 * child has already handled its own side.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 7:
			return basicSetSimpleValue(null, msgs);
		case 8:
			return basicSetComplexValue(null, msgs);
		case 9:
			return basicSetProtocolSnref(null, msgs);
		case 10:
			return basicSetProtStackSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 7:
			return getSimpleValue();
		case 8:
			return getComplexValue();
		case 9:
			return getProtocolSnref();
		case 10:
			return getProtStackSnref();
		case 3:
			return getDocref();
		case 2:
			return getDoctype();
		case 4:
			return getIdRef();
		case 5:
			return getRevision();
		case 6:
			// Feature 6 has no setter; eSet and eUnset pass it on to the superclass.
			if (resolve) return getLinkTarget();
			return basicGetLinkTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 7:
			setSimpleValue((SimpleValue) newValue);
			return;
		case 8:
			setComplexValue((ComplexValue) newValue);
			return;
		case 9:
			setProtocolSnref((Snref) newValue);
			return;
		case 10:
			setProtStackSnref((Snref) newValue);
			return;
		case 3:
			setDocref((String) newValue);
			return;
		case 2:
			// A null doctype is stored as FLASH but still counts as set; only eUnset clears the
			// flag.
			setDoctype((Doctype) newValue);
			return;
		case 4:
			setIdRef((String) newValue);
			return;
		case 5:
			setRevision((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 7:
			setSimpleValue((SimpleValue) null);
			return;
		case 8:
			setComplexValue((ComplexValue) null);
			return;
		case 9:
			setProtocolSnref((Snref) null);
			return;
		case 10:
			setProtStackSnref((Snref) null);
			return;
		case 3:
			// String features are unset to "", not null, so eIsSet reads false afterwards. A null
			// set through eSet counts as set.
			setDocref(DOCREF_EDEFAULT);
			return;
		case 2:
			unsetDoctype();
			return;
		case 4:
			setIdRef(ID_REF_EDEFAULT);
			return;
		case 5:
			setRevision(REVISION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 7:
			return simpleValue != null;
		case 8:
			return complexValue != null;
		case 9:
			return protocolSnref != null;
		case 10:
			return protStackSnref != null;
		case 3:
			return DOCREF_EDEFAULT == null ? docref != null : !DOCREF_EDEFAULT.equals(docref);
		case 2:
			return isSetDoctype();
		case 4:
			return ID_REF_EDEFAULT == null ? idRef != null : !ID_REF_EDEFAULT.equals(idRef);
		case 5:
			return REVISION_EDEFAULT == null ? revision != null : !REVISION_EDEFAULT.equals(revision);
		case 6:
			// True only when the id lookup finds an object, so a dangling or empty id ref reads as
			// unset.
			return basicGetLinkTarget() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature ids to ODXLink's: doctype 2→1, docref 3→2, idRef 4→3, revision
	 * 5→4, link target 6→5. The containment features 7 to 10 have no ODXLink counterpart and give
	 * -1. This table must stay the exact inverse of eDerivedStructuralFeatureID.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLink.class) {
			switch (derivedFeatureID) {
			case 3:
				return 2;
			case 2:
				return 1;
			case 4:
				return 3;
			case 5:
				return 4;
			case 6:
				return 5;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID; for example, ODXLink feature 3 (idRef) maps back to 4.
	 * Change both tables together.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLink.class) {
			switch (baseFeatureID) {
			case 2:
				return 3;
			case 1:
				return 2;
			case 3:
				return 4;
			case 4:
				return 5;
			case 5:
				return 6;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Shows the simple value when one is held; otherwise the id ref, which may be "" or null.
	 */
	@Override
	public String toString() {
		if (getSimpleValue() != null) {
			return getSimpleValue().toString();
		}
		else {
			return getIdRef();
		}
	}

}
