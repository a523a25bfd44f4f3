/*
 * Implements a ComparamRef that holds up to four contained parts (a simple value, a complex value
 * and two Snref objects) plus doc ref, doc type, id ref and revision attributes, which map onto
 * the same-named ODXLink features. Each contained part has a getter, a basicSet that swaps the
 * field and queues a notification, and a set that runs the inverse remove on the old child and the
 * inverse add on the new one before dispatching one chain. The link target is never stored: it is
 * looked up from the id ref on every access through the owning model's instances. Reflective eGet,
 * eSet, eUnset and eIsSet dispatch by feature id to these accessors, and the two
 * structural-feature-id methods translate ids between this class and ODXLink.
 */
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
	 * Same pattern as every basicSet here: swaps the field and queues a SET notification with the
	 * old and new child, chaining it onto msgs when one exists. The caller is responsible for the
	 * inverse calls and for dispatch.
	 */
	public NotificationChain basicSetSimpleValue(SimpleValue newSimpleValue, NotificationChain msgs) {
		SimpleValue oldSimpleValue = simpleValue;
		simpleValue = newSimpleValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__SIMPLE_VALUE, oldSimpleValue, newSimpleValue);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setSimpleValue(SimpleValue newSimpleValue) {
		// Reference comparison: setting the same child again skips all inverse work and only sends
		// a SET with equal old and new values.
		if (newSimpleValue != simpleValue) {
			NotificationChain msgs = null;
			// The old child is detached first, using the offset id so it knows which feature of
			// this object held it; the new child is then attached, which in EMF also detaches it
			// from any earlier container.
			if (simpleValue != null)
				msgs = ((InternalEObject) simpleValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_REF__SIMPLE_VALUE, null, msgs);
			if (newSimpleValue != null)
				msgs = ((InternalEObject) newSimpleValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_REF__SIMPLE_VALUE, null, msgs);
			// The field changes only after both inverse calls, and all their notifications go out
			// together in the single dispatch below.
			msgs = basicSetSimpleValue(newSimpleValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__SIMPLE_VALUE, newSimpleValue, newSimpleValue));
	}

	public ComplexValue getComplexValue() {
		return complexValue;
	}

	public NotificationChain basicSetComplexValue(ComplexValue newComplexValue, NotificationChain msgs) {
		ComplexValue oldComplexValue = complexValue;
		complexValue = newComplexValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__COMPLEX_VALUE, oldComplexValue, newComplexValue);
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
	 * Same detach, attach, swap and dispatch order as setSimpleValue.
	 */
	public void setComplexValue(ComplexValue newComplexValue) {
		if (newComplexValue != complexValue) {
			NotificationChain msgs = null;
			if (complexValue != null)
				msgs = ((InternalEObject) complexValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_REF__COMPLEX_VALUE, null, msgs);
			if (newComplexValue != null)
				msgs = ((InternalEObject) newComplexValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_REF__COMPLEX_VALUE, null, msgs);
			msgs = basicSetComplexValue(newComplexValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__COMPLEX_VALUE, newComplexValue, newComplexValue));
	}

	public Snref getProtocolSnref() {
		return protocolSnref;
	}

	public NotificationChain basicSetProtocolSnref(Snref newProtocolSnref, NotificationChain msgs) {
		Snref oldProtocolSnref = protocolSnref;
		protocolSnref = newProtocolSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__PROTOCOL_SNREF, oldProtocolSnref, newProtocolSnref);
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
	 * Same order as setSimpleValue, applied to the protocol Snref.
	 */
	public void setProtocolSnref(Snref newProtocolSnref) {
		if (newProtocolSnref != protocolSnref) {
			NotificationChain msgs = null;
			if (protocolSnref != null)
				msgs = ((InternalEObject) protocolSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_REF__PROTOCOL_SNREF, null, msgs);
			if (newProtocolSnref != null)
				msgs = ((InternalEObject) newProtocolSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_REF__PROTOCOL_SNREF, null, msgs);
			msgs = basicSetProtocolSnref(newProtocolSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__PROTOCOL_SNREF, newProtocolSnref, newProtocolSnref));
	}

	public Snref getProtStackSnref() {
		return protStackSnref;
	}

	public NotificationChain basicSetProtStackSnref(Snref newProtStackSnref, NotificationChain msgs) {
		Snref oldProtStackSnref = protStackSnref;
		protStackSnref = newProtStackSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__PROT_STACK_SNREF, oldProtStackSnref, newProtStackSnref);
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
	 * Same order as setSimpleValue, applied to the prot stack Snref.
	 */
	public void setProtStackSnref(Snref newProtStackSnref) {
		if (newProtStackSnref != protStackSnref) {
			NotificationChain msgs = null;
			if (protStackSnref != null)
				msgs = ((InternalEObject) protStackSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_REF__PROT_STACK_SNREF, null, msgs);
			if (newProtStackSnref != null)
				msgs = ((InternalEObject) newProtStackSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPARAM_REF__PROT_STACK_SNREF, null, msgs);
			msgs = basicSetProtStackSnref(newProtStackSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__PROT_STACK_SNREF, newProtStackSnref, newProtStackSnref));
	}

	public String getDocref() {
		return docref;
	}

	/**
	 * Like setIdRef and setRevision, assigns without an equality check, so a notification is sent
	 * even for an unchanged value.
	 */
	public void setDocref(String newDocref) {
		String oldDocref = docref;
		docref = newDocref;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__DOCREF, oldDocref, docref));
		}
	}

	public Doctype getDoctype() {
		return doctype;
	}

	/**
	 * Null maps to DOCTYPE_EDEFAULT yet still marks the attribute as set: setDoctype(null) leaves
	 * doctype FLASH and isSetDoctype() true. The last notification argument flags a set-state
	 * change only when the attribute was unset before this call.
	 */
	public void setDoctype(Doctype newDoctype) {
		Doctype oldDoctype = doctype;
		doctype = newDoctype == null ? DOCTYPE_EDEFAULT : newDoctype;
		boolean oldDoctypeESet = doctypeESet;
		doctypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__DOCTYPE, oldDoctype, doctype, !oldDoctypeESet));
		}
	}

	/**
	 * Restores the default and clears the flag; the UNSET notification flags a set-state change
	 * only if the attribute had been set.
	 */
	public void unsetDoctype() {
		Doctype oldDoctype = doctype;
		boolean oldDoctypeESet = doctypeESet;
		doctype = DOCTYPE_EDEFAULT;
		doctypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.COMPARAM_REF__DOCTYPE, oldDoctype, DOCTYPE_EDEFAULT, oldDoctypeESet));
		}
	}

	/**
	 * Reports the flag rather than comparing with the default, so an explicit FLASH counts as set
	 * while the initial FLASH does not.
	 */
	public boolean isSetDoctype() {
		return doctypeESet;
	}

	public String getIdRef() {
		return idRef;
	}

	/**
	 * The new id ref changes what basicGetLinkTarget finds, but the only notification sent is for
	 * the id ref feature itself.
	 */
	public void setIdRef(String newIdRef) {
		String oldIdRef = idRef;
		idRef = newIdRef;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__ID_REF, oldIdRef, idRef));
		}
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String newRevision) {
		String oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPARAM_REF__REVISION, oldRevision, revision));
		}
	}

	public ODXIdentifiedObject getLinkTarget() {
		ODXIdentifiedObject linkTarget = basicGetLinkTarget();
		// Resolves the result only when it is a proxy; otherwise the lookup result is returned as
		// is, and it may be null.
		return (linkTarget != null && linkTarget.eIsProxy()) ? (ODXIdentifiedObject) eResolveProxy((InternalEObject) linkTarget) : linkTarget;
	}

	/**
	 * Looks up the identified object of the model whose id matches this reference's id ref.
	 */
	public ODXIdentifiedObject basicGetLinkTarget() {
		// A fresh search runs on every call and nothing is cached, so the result always follows
		// the current id ref.
		return (ODXIdentifiedObject) ((MDWObject) this).eModel().getInstances(OdxPackage.eINSTANCE.getODXIdentifiedObject(), true).detect("id", getIdRef());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a contained child is detached through its container feature; each case
		// clears only the field, since the child side is already being updated, and returns the
		// chain for the caller to dispatch.
		switch (featureID) {
		case OdxPackage.COMPARAM_REF__SIMPLE_VALUE:
			return basicSetSimpleValue(null, msgs);
		case OdxPackage.COMPARAM_REF__COMPLEX_VALUE:
			return basicSetComplexValue(null, msgs);
		case OdxPackage.COMPARAM_REF__PROTOCOL_SNREF:
			return basicSetProtocolSnref(null, msgs);
		case OdxPackage.COMPARAM_REF__PROT_STACK_SNREF:
			return basicSetProtStackSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.COMPARAM_REF__SIMPLE_VALUE:
			return getSimpleValue();
		case OdxPackage.COMPARAM_REF__COMPLEX_VALUE:
			return getComplexValue();
		case OdxPackage.COMPARAM_REF__PROTOCOL_SNREF:
			return getProtocolSnref();
		case OdxPackage.COMPARAM_REF__PROT_STACK_SNREF:
			return getProtStackSnref();
		case OdxPackage.COMPARAM_REF__DOCREF:
			return getDocref();
		case OdxPackage.COMPARAM_REF__DOCTYPE:
			return getDoctype();
		case OdxPackage.COMPARAM_REF__ID_REF:
			return getIdRef();
		case OdxPackage.COMPARAM_REF__REVISION:
			return getRevision();
		case OdxPackage.COMPARAM_REF__LINK_TARGET:
			// With resolve false the raw lookup result is returned, and it may still be a proxy.
			if (resolve) return getLinkTarget();
			return basicGetLinkTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.COMPARAM_REF__SIMPLE_VALUE:
			setSimpleValue((SimpleValue) newValue);
			return;
		case OdxPackage.COMPARAM_REF__COMPLEX_VALUE:
			setComplexValue((ComplexValue) newValue);
			return;
		case OdxPackage.COMPARAM_REF__PROTOCOL_SNREF:
			setProtocolSnref((Snref) newValue);
			return;
		case OdxPackage.COMPARAM_REF__PROT_STACK_SNREF:
			setProtStackSnref((Snref) newValue);
			return;
		case OdxPackage.COMPARAM_REF__DOCREF:
			setDocref((String) newValue);
			return;
		case OdxPackage.COMPARAM_REF__DOCTYPE:
			setDoctype((Doctype) newValue);
			return;
		case OdxPackage.COMPARAM_REF__ID_REF:
			setIdRef((String) newValue);
			return;
		case OdxPackage.COMPARAM_REF__REVISION:
			setRevision((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.COMPARAM_REF__SIMPLE_VALUE:
			// Unsetting a contained part goes through the normal setter with null, so the old
			// child is detached by the same inverse path as a replacement.
			setSimpleValue((SimpleValue) null);
			return;
		case OdxPackage.COMPARAM_REF__COMPLEX_VALUE:
			setComplexValue((ComplexValue) null);
			return;
		case OdxPackage.COMPARAM_REF__PROTOCOL_SNREF:
			setProtocolSnref((Snref) null);
			return;
		case OdxPackage.COMPARAM_REF__PROT_STACK_SNREF:
			setProtStackSnref((Snref) null);
			return;
		case OdxPackage.COMPARAM_REF__DOCREF:
			// Restoring the default makes eIsSet false for these string attributes, since they are
			// judged by comparison with the default.
			setDocref(DOCREF_EDEFAULT);
			return;
		case OdxPackage.COMPARAM_REF__DOCTYPE:
			// Doctype has its own set flag, so it uses unsetDoctype instead of assigning the
			// default.
			unsetDoctype();
			return;
		case OdxPackage.COMPARAM_REF__ID_REF:
			setIdRef(ID_REF_EDEFAULT);
			return;
		case OdxPackage.COMPARAM_REF__REVISION:
			setRevision(REVISION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.COMPARAM_REF__SIMPLE_VALUE:
			return simpleValue != null;
		case OdxPackage.COMPARAM_REF__COMPLEX_VALUE:
			return complexValue != null;
		case OdxPackage.COMPARAM_REF__PROTOCOL_SNREF:
			return protocolSnref != null;
		case OdxPackage.COMPARAM_REF__PROT_STACK_SNREF:
			return protStackSnref != null;
		case OdxPackage.COMPARAM_REF__DOCREF:
			// The defaults are not null, so each of these string checks reduces to not-equals, and
			// a null value counts as set.
			return DOCREF_EDEFAULT == null ? docref != null : !DOCREF_EDEFAULT.equals(docref);
		case OdxPackage.COMPARAM_REF__DOCTYPE:
			return isSetDoctype();
		case OdxPackage.COMPARAM_REF__ID_REF:
			return ID_REF_EDEFAULT == null ? idRef != null : !ID_REF_EDEFAULT.equals(idRef);
		case OdxPackage.COMPARAM_REF__REVISION:
			return REVISION_EDEFAULT == null ? revision != null : !REVISION_EDEFAULT.equals(revision);
		case OdxPackage.COMPARAM_REF__LINK_TARGET:
			// Depends on the lookup alone: true whenever the current id ref matches an object.
			// eSet and eUnset have no case for this feature here.
			return basicGetLinkTarget() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only the five ODXLink features are translated; any other id returns -1, meaning it is
		// not a feature of ODXLink. This table and eDerivedStructuralFeatureID must stay exact
		// inverses.
		if (baseClass == ODXLink.class) {
			switch (derivedFeatureID) {
			case OdxPackage.COMPARAM_REF__DOCREF:
				return OdxPackage.ODX_LINK__DOCREF;
			case OdxPackage.COMPARAM_REF__DOCTYPE:
				return OdxPackage.ODX_LINK__DOCTYPE;
			case OdxPackage.COMPARAM_REF__ID_REF:
				return OdxPackage.ODX_LINK__ID_REF;
			case OdxPackage.COMPARAM_REF__REVISION:
				return OdxPackage.ODX_LINK__REVISION;
			case OdxPackage.COMPARAM_REF__LINK_TARGET:
				return OdxPackage.ODX_LINK__LINK_TARGET;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverse of the table in eBaseStructuralFeatureID, mapping ODXLink ids back to this
		// class's ids for the same five features.
		if (baseClass == ODXLink.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_LINK__DOCREF:
				return OdxPackage.COMPARAM_REF__DOCREF;
			case OdxPackage.ODX_LINK__DOCTYPE:
				return OdxPackage.COMPARAM_REF__DOCTYPE;
			case OdxPackage.ODX_LINK__ID_REF:
				return OdxPackage.COMPARAM_REF__ID_REF;
			case OdxPackage.ODX_LINK__REVISION:
				return OdxPackage.COMPARAM_REF__REVISION;
			case OdxPackage.ODX_LINK__LINK_TARGET:
				return OdxPackage.COMPARAM_REF__LINK_TARGET;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// Prefers the simple value's text and otherwise falls back to the id ref, which is null if
		// it was set to null.
		if (getSimpleValue() != null) {
			return getSimpleValue().toString();
		}
		else {
			return getIdRef();
		}
	}

}
