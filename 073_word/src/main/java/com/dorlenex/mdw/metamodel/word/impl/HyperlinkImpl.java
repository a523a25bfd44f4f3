/*
 * Implements the Hyperlink model type with two string fields, id and url, whose defaults are null.
 * Each setter stores its value and, when listeners are attached, sends a SET notification carrying
 * the old and new values. The reflective methods map HYPERLINK__ID and HYPERLINK__URL onto these
 * accessors.
 */
package com.dorlenex.mdw.metamodel.word.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.word.Hyperlink;
import com.dorlenex.mdw.metamodel.word.WordPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The target of a hyperlink.
 */
public class HyperlinkImpl extends DefaultMDWEObject implements Hyperlink {
	/**
	 * With a null default a fresh hyperlink has no id, and eUnset returns it to null.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String URL_EDEFAULT = null;

	protected String url = URL_EDEFAULT;

	protected HyperlinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WordPackage.Literals.HYPERLINK;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		// There is no equality or null check: the value is stored as given, and a notification
		// goes out even if it did not change.
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.HYPERLINK__ID, oldId, id));
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WordPackage.HYPERLINK__URL, oldUrl, url));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case WordPackage.HYPERLINK__ID:
			return getId();
		case WordPackage.HYPERLINK__URL:
			return getUrl();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case WordPackage.HYPERLINK__ID:
			// The cast accepts null but throws ClassCastException for a value that is not a
			// String.
			setId((String) newValue);
			return;
		case WordPackage.HYPERLINK__URL:
			setUrl((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case WordPackage.HYPERLINK__ID:
			setId(ID_EDEFAULT);
			return;
		case WordPackage.HYPERLINK__URL:
			setUrl(URL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case WordPackage.HYPERLINK__ID:
			// With a null default this reduces to id != null, so any non-null id counts as set and
			// setId(null) makes it unset.
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case WordPackage.HYPERLINK__URL:
			return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
		}
		return super.eIsSet(featureID);
	}

}
