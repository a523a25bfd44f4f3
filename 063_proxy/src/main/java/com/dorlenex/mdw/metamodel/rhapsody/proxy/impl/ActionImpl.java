/*
 * Exposes the body text of an action. It is read once through IRPAction on first use and cached in
 * the body field. The reflective methods route feature ID 35 to these accessors and pass every
 * other ID to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAction;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Action</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPAction of the element, and kept.
 */
public class ActionImpl extends ModelElementImpl implements Action {

	protected String body = null;

	protected ActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAction();
	}

	/**
	 * Only a null field triggers a read, so a body that Rhapsody returns as null is asked for
	 * again on each call.
	 */
	public String getBody() {
		if (body == null) {
			body = getTypedComAccessor().getBody();
		}
		return body;
	}

	public void setBody(String newBody) {
		body = newBody;
	}

	private IRPAction getTypedComAccessor() {
		return (IRPAction) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getBody();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setBody((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Storing null empties the cache, so the next getBody goes back to Rhapsody.
		switch (featureID) {
		case 35:
			setBody((String) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// The body counts as set whatever its value, and no read is made.
		switch (featureID) {
		case 35:
			return true;
		}
		return super.eIsSet(featureID);
	}

}
