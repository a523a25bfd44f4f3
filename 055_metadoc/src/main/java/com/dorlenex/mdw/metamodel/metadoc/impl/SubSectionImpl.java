/*
 * Adds to the named, typed element a list of paragraphs owned by this subsection and a text
 * string. getParagraph creates the list lazily, and the reflective methods plus eInverseRemove
 * reach it only through that getter. eIsSet looks at the field, so asking whether paragraphs are
 * set never allocates a list. IDs other than the two declared here are passed to NameElementImpl.
 */
package com.dorlenex.mdw.metamodel.metadoc.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.metadoc.MetaDocPackage;
import com.dorlenex.mdw.metamodel.metadoc.Paragraph;
import com.dorlenex.mdw.metamodel.metadoc.SubSection;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A subsection of a section: its paragraphs (feature 2, contained) and a text (feature 3).
 */
public class SubSectionImpl extends NameElementImpl implements SubSection {
	/**
	 * Stays null until getParagraph is first called.
	 */
	protected MDWEList paragraph;

	protected static final String TEXT_EDEFAULT = "";

	protected String text = TEXT_EDEFAULT;

	protected SubSectionImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return MetaDocPackage.Literals.SUB_SECTION;
	}

	@Override
	public MDWEList getParagraph() {
		// Created on demand and kept. Only Paragraph entries are accepted, and the list is tied to
		// this object under SUB_SECTION__PARAGRAPH.
		if (paragraph == null)
			paragraph = new MDWEObjectContainmentEList(Paragraph.class, this, MetaDocPackage.SUB_SECTION__PARAGRAPH);
		return paragraph;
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
			eNotify(new ENotificationImpl(this, Notification.SET, MetaDocPackage.SUB_SECTION__TEXT, oldText, text));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case MetaDocPackage.SUB_SECTION__PARAGRAPH:
			// Handles a paragraph being detached from this subsection by the other side.
			// basicRemove takes it out of the list and adds to msgs without triggering the inverse
			// again, so the two ends do not call each other endlessly.
			return ((InternalEList) getParagraph()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MetaDocPackage.SUB_SECTION__PARAGRAPH:
			return getParagraph();
		case MetaDocPackage.SUB_SECTION__TEXT:
			return getText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MetaDocPackage.SUB_SECTION__PARAGRAPH:
			// Clearing first means the list ends up holding exactly the given collection, in its
			// order, rather than a merge with the old paragraphs.
			getParagraph().clear();
			getParagraph().addAll((Collection) newValue);
			return;
		case MetaDocPackage.SUB_SECTION__TEXT:
			setText((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MetaDocPackage.SUB_SECTION__PARAGRAPH:
			// Unsetting empties the list but keeps the list object, so later getParagraph calls
			// return the same instance.
			getParagraph().clear();
			return;
		case MetaDocPackage.SUB_SECTION__TEXT:
			setText(TEXT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MetaDocPackage.SUB_SECTION__PARAGRAPH:
			// Short-circuits on a null field, so a list that was never read is reported unset
			// without being created.
			return (paragraph != null) && (!paragraph.isEmpty());
		case MetaDocPackage.SUB_SECTION__TEXT:
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		}
		return super.eIsSet(featureID);
	}

}
