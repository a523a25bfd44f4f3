/*
 * Gives a hyperlink element of the model its URL and its target element, each fetched from the
 * Rhapsody IRPHyperLink behind the element the first time it is asked for and then held in a
 * field. The setters overwrite those fields without touching Rhapsody. The reflective eGet, eSet,
 * eUnset and eIsSet route the two hyperlink feature IDs to these accessors and pass every other ID
 * to DependencyImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPHyperLink;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>HyperLink</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPHyperLink of the element, and kept.
 */
public class HyperLinkImpl extends DependencyImpl implements HyperLink {

	/**
	 * Cached URL; null means not read yet, so after setURL(null) or eUnset the next getURL asks
	 * Rhapsody again.
	 */
	protected String url = null;

	/**
	 * Typed Object so it can keep the NULL marker compared against in getTarget, which stops later
	 * calls from reading Rhapsody again while the getter still returns null.
	 */
	protected Object target = null;

	protected HyperLinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getHyperLink();
	}

	public String getURL() {
		if (url == null) {
			url = getTypedComAccessor().getURL();
		}
		return url;
	}

	public void setURL(String newURL) {
		url = newURL;
	}

	public ModelElement getTarget() {
		if (target == null) {
			target = resolve(getTypedComAccessor().getTarget());
		}
		return target != NULL ? (ModelElement) target : null;
	}

	public void setTarget(ModelElement newTarget) {
		target = newTarget;
	}

	private IRPHyperLink getTypedComAccessor() {
		return (IRPHyperLink) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.HYPER_LINK__URL:
			return getURL();
		case RhapsodyPackage.HYPER_LINK__TARGET:
			return getTarget();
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
			setURL((String) null);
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
			return true;
		case RhapsodyPackage.HYPER_LINK__TARGET:
			// Checking whether the target is set reads it from Rhapsody on the first call, whereas
			// the URL above is always reported set.
			return getTarget() != null;
		}
		return super.eIsSet(featureID);
	}

}
