/*
 * Stores one string attribute, the text, readable and writable both directly and through EMF's
 * reflective feature-ID methods. Each of those methods handles PARAGRAPH__TEXT through getText or
 * setText and passes every other ID to the superclass. The setter is the only place that changes
 * the field and raises the SET notification.
 */
package com.dorlenex.mdw.metamodel.metadoc.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.metadoc.MetaDocPackage;
import com.dorlenex.mdw.metamodel.metadoc.Paragraph;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A paragraph of a subsection: a text only (feature 0).
 */
public class ParagraphImpl extends DefaultMDWEObject implements Paragraph {
	protected static final String TEXT_EDEFAULT = "";

	protected String text = TEXT_EDEFAULT;

	protected ParagraphImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return MetaDocPackage.Literals.PARAGRAPH;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetaDocPackage.PARAGRAPH__TEXT, oldText, text));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MetaDocPackage.PARAGRAPH__TEXT:
			return getText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MetaDocPackage.PARAGRAPH__TEXT:
			// A value that is not a String makes this cast throw ClassCastException before the
			// field is touched.
			setText((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MetaDocPackage.PARAGRAPH__TEXT:
			setText(TEXT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MetaDocPackage.PARAGRAPH__TEXT:
			// After an unset the text equals the default, so this reports false. A null text is
			// reported as set.
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		}
		return super.eIsSet(featureID);
	}

}
