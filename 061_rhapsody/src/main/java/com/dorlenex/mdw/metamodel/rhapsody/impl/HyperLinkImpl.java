/*
 * Adds a URL string and a single reference to a ModelElement target on top of the features of
 * DependencyImpl. Each typed setter saves the old value and assigns the new one. It sends a SET
 * notification with both values only when eNotificationRequired reports listeners. The reflective
 * eGet, eSet, eUnset and eIsSet switch on the feature ID, send the two own IDs to the typed
 * accessors and pass every other ID to the superclass. The target can hold an unresolved proxy
 * until getTarget is called.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>HyperLink</b></em>'. Its own features take the IDs
 * 37 to 38; any other feature ID goes to DependencyImpl.
 */
public class HyperLinkImpl extends DependencyImpl implements HyperLink {
	protected static final String URL_EDEFAULT = "";

	protected String url = URL_EDEFAULT;

	/**
	 * May hold a proxy object until getTarget resolves it; basicGetTarget returns it as stored.
	 */
	protected ModelElement target;

	protected HyperLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getHyperLink();
	}

	public String getURL() {
		return url;
	}

	public void setURL(String newURL) {
		String oldURL = url;
		url = newURL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.HYPER_LINK__URL, oldURL, url));
	}

	public ModelElement getTarget() {
		// Resolves a proxy in place. The resolved object overwrites the field so later calls skip
		// resolution, and a RESOLVE notification is sent only when resolution returned a different
		// object.
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject) target;
			target = (ModelElement) eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.HYPER_LINK__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	public ModelElement basicGetTarget() {
		// Returns the field as stored, proxy or not, for callers that must not trigger resolution.
		return target;
	}

	public void setTarget(ModelElement newTarget) {
		ModelElement oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.HYPER_LINK__TARGET, oldTarget, target));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.HYPER_LINK__URL:
			return getURL();
		case RhapsodyPackage.HYPER_LINK__TARGET:
			// resolve=false goes to basicGetTarget, so a reflective read can inspect the reference
			// without loading what a proxy points to.
			if (resolve)
				return getTarget();
			return basicGetTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.HYPER_LINK__URL:
			setURL((String) newValue);
			return;
		case RhapsodyPackage.HYPER_LINK__TARGET:
			setTarget((ModelElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.HYPER_LINK__URL:
			// Unset goes through the setters, so listeners still get a SET notification that
			// restores the default URL or a null target.
			setURL(URL_EDEFAULT);
			return;
		case RhapsodyPackage.HYPER_LINK__TARGET:
			setTarget((ModelElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.HYPER_LINK__URL:
			// URL_EDEFAULT is a non-null literal, so only the equals branch runs: a url set to
			// null reports as set, and only a value equal to the default reports as unset.
			return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
		case RhapsodyPackage.HYPER_LINK__TARGET:
			return target != null;
		}
		return super.eIsSet(featureID);
	}

} //HyperLinkImpl
