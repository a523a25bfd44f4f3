/*
 * Holds one link record: a doctype enum with its own set flag, the strings docref, idRef and
 * revision, and a link target that is never stored but looked up on demand from idRef among the
 * model's identified objects. Each setter stores the value and, when listeners are attached, sends
 * an EMF SET notification with the old and new value. The reflective eGet, eSet, eUnset and eIsSet
 * methods route feature ids to those accessors and hand unknown ids to the superclass. Because the
 * target is derived, changing idRef changes what getLinkTarget returns, but no notification is
 * sent for the target feature.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.Doctype;
import com.dorlenex.mdw.metamodel.odx.ODXIdentifiedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ODX Link</b></em>'.
 */
public class ODXLinkImpl extends DefaultMDWEObject implements ODXLink {
	/**
	 * The default value of the '{@link #getDoctype() <em>Doctype</em>}' attribute.
	 */
	protected static final Doctype DOCTYPE_EDEFAULT = Doctype.FLASH;

	/**
	 * The cached value of the '{@link #getDoctype() <em>Doctype</em>}' attribute.
	 */
	protected Doctype doctype = DOCTYPE_EDEFAULT;

	/**
	 * <code>true</code> if the '{@link #getDoctype() <em>Doctype</em>}' attribute has been set.
	 */
	protected boolean doctypeESet;

	/**
	 * The default value of the '{@link #getDocref() <em>Docref</em>}' attribute.
	 */
	protected static final String DOCREF_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDocref() <em>Docref</em>}' attribute.
	 */
	protected String docref = DOCREF_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdRef() <em>Id Ref</em>}' attribute.
	 */
	protected static final String ID_REF_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getIdRef() <em>Id Ref</em>}' attribute.
	 */
	protected String idRef = ID_REF_EDEFAULT;

	/**
	 * The default value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 */
	protected static final String REVISION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 */
	protected String revision = REVISION_EDEFAULT;

	/**
	 * Constructor.
	 */
	protected ODXLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getODXLink();
	}

	public String getDocref() {
		return docref;
	}

	public void setDocref(String newDocref) {
		String oldDocref = docref;
		docref = newDocref;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX_LINK__DOCREF, oldDocref, docref));
		}
	}

	public Doctype getDoctype() {
		return doctype;
	}

	/**
	 * Null is never stored: it is replaced by the default, yet the feature is still marked set. So
	 * setDoctype(null) leaves doctype FLASH with isSetDoctype() true, while unsetDoctype() leaves
	 * FLASH with false. The notification's final flag is true only on the first set after an unset
	 * state.
	 */
	public void setDoctype(Doctype newDoctype) {
		Doctype oldDoctype = doctype;
		doctype = newDoctype == null ? DOCTYPE_EDEFAULT : newDoctype;
		boolean oldDoctypeESet = doctypeESet;
		doctypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX_LINK__DOCTYPE, oldDoctype, doctype, !oldDoctypeESet));
		}
	}

	/**
	 * Restores FLASH and clears the flag. The UNSET notification carries the old value and whether
	 * the feature had been set, so a listener can tell an unset of a feature that was never set.
	 */
	public void unsetDoctype() {
		Doctype oldDoctype = doctype;
		boolean oldDoctypeESet = doctypeESet;
		doctype = DOCTYPE_EDEFAULT;
		doctypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.ODX_LINK__DOCTYPE, oldDoctype, DOCTYPE_EDEFAULT, oldDoctypeESet));
		}
	}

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
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX_LINK__ID_REF, oldIdRef, idRef));
		}
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String newRevision) {
		String oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ODX_LINK__REVISION, oldRevision, revision));
		}
	}

	/**
	 * A non-null result that is still a proxy is passed to eResolveProxy, so callers normally get
	 * a loaded object. A null lookup result is returned unchanged.
	 */
	public ODXIdentifiedObject getLinkTarget() {
		ODXIdentifiedObject linkTarget = basicGetLinkTarget();
		return linkTarget != null && linkTarget.eIsProxy() ? (ODXIdentifiedObject) eResolveProxy((InternalEObject) linkTarget) : linkTarget;
	}

	/**
	 * The search runs on every call, so the result follows the current idRef and the current model
	 * contents. It needs eModel() to give this object's model, and the match is cast to
	 * ODXIdentifiedObject.
	 */
	public ODXIdentifiedObject basicGetLinkTarget() {
		// the target is the identified object of the model whose id matches the id reference
		return (ODXIdentifiedObject) ((MDWObject) this).eModel().getInstances(OdxPackage.eINSTANCE.getODXIdentifiedObject(), true).detect("id", getIdRef());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ODX_LINK__DOCTYPE:
				return getDoctype();
			case OdxPackage.ODX_LINK__DOCREF:
				return getDocref();
			case OdxPackage.ODX_LINK__ID_REF:
				return getIdRef();
			case OdxPackage.ODX_LINK__REVISION:
				return getRevision();
			case OdxPackage.ODX_LINK__LINK_TARGET:
				// The resolve flag chooses between the proxy-resolving getter and the raw lookup.
				if (resolve) return getLinkTarget();
				return basicGetLinkTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ODX_LINK__DOCTYPE:
				setDoctype((Doctype) newValue);
				return;
			case OdxPackage.ODX_LINK__DOCREF:
				setDocref((String) newValue);
				return;
			case OdxPackage.ODX_LINK__ID_REF:
				setIdRef((String) newValue);
				return;
			case OdxPackage.ODX_LINK__REVISION:
				setRevision((String) newValue);
				return;
		}
		// There is no case for the link target, because it is derived from idRef, so that id
		// passes on to the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ODX_LINK__DOCTYPE:
				unsetDoctype();
				return;
			case OdxPackage.ODX_LINK__DOCREF:
				// Unsetting a string attribute writes the empty-string default back through the
				// setter. Listeners therefore see an ordinary SET notification, not UNSET.
				setDocref(DOCREF_EDEFAULT);
				return;
			case OdxPackage.ODX_LINK__ID_REF:
				setIdRef(ID_REF_EDEFAULT);
				return;
			case OdxPackage.ODX_LINK__REVISION:
				setRevision(REVISION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ODX_LINK__DOCTYPE:
				return isSetDoctype();
			case OdxPackage.ODX_LINK__DOCREF:
				// A string counts as set whenever it differs from the empty default. A null docref
				// therefore reports set, while "" reports unset.
				return DOCREF_EDEFAULT == null ? docref != null : !DOCREF_EDEFAULT.equals(docref);
			case OdxPackage.ODX_LINK__ID_REF:
				return ID_REF_EDEFAULT == null ? idRef != null : !ID_REF_EDEFAULT.equals(idRef);
			case OdxPackage.ODX_LINK__REVISION:
				return REVISION_EDEFAULT == null ? revision != null : !REVISION_EDEFAULT.equals(revision);
			case OdxPackage.ODX_LINK__LINK_TARGET:
				// The target is set exactly when the lookup finds an object, so asking this also
				// runs the search.
				return basicGetLinkTarget() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Returns the raw idRef, which may be "" or null.
		return getIdRef();
	}
}
