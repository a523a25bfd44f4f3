/*
 * Runtime object for a document root: a lazily created, contained list of sections plus one
 * table-of-contents reference that may be a proxy. The typed accessors hold the logic. The
 * reflective eGet, eSet, eUnset and eIsSet route each feature ID to them and pass any other ID up
 * to NameElementImpl, which handles name and type.
 */
package com.dorlenex.mdw.metamodel.metadoc.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.metadoc.MetaDocPackage;
import com.dorlenex.mdw.metamodel.metadoc.ModelDoc;
import com.dorlenex.mdw.metamodel.metadoc.Section;
import com.dorlenex.mdw.metamodel.metadoc.TableOfContents;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ModelDocImpl extends NameElementImpl implements ModelDoc {
	protected MDWEList sections;

	protected TableOfContents tableIndex;

	protected ModelDocImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return MetaDocPackage.Literals.MODEL_DOC;
	}

	@Override
	public MDWEList getSections() {
		// The list is created on first request and bound to this object and the sections feature
		// ID, so a document whose sections are never touched holds no list.
		if (sections == null)
			sections = new MDWEObjectContainmentEList(Section.class, this, MetaDocPackage.MODEL_DOC__SECTIONS);
		return sections;
	}

	@Override
	public TableOfContents getTableIndex() {
		// Resolves a proxy on first access and caches the result.
		if (tableIndex != null && ((EObject) tableIndex).eIsProxy()) {
			InternalEObject oldTableIndex = (InternalEObject) tableIndex;
			tableIndex = (TableOfContents) eResolveProxy(oldTableIndex);
			// Listeners hear a RESOLVE only when resolution produced a different object.
			if (tableIndex != oldTableIndex)
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MetaDocPackage.MODEL_DOC__TABLE_INDEX, oldTableIndex, tableIndex));
		}
		return tableIndex;
	}

	/**
	 * Returns the raw field, possibly an unresolved proxy, without the resolution getTableIndex
	 * performs.
	 */
	public TableOfContents basicGetTableIndex() {
		return tableIndex;
	}

	@Override
	public void setTableIndex(TableOfContents newTableIndex) {
		TableOfContents oldTableIndex = tableIndex;
		tableIndex = newTableIndex;
		// A SET notification goes out whenever listeners exist, even when the new value equals the
		// old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MetaDocPackage.MODEL_DOC__TABLE_INDEX, oldTableIndex, tableIndex));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case MetaDocPackage.MODEL_DOC__SECTIONS:
			// Removes the departing section from the list directly, without starting another round
			// of inverse notifications.
			return ((InternalEList) getSections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MetaDocPackage.MODEL_DOC__SECTIONS:
			return getSections();
		case MetaDocPackage.MODEL_DOC__TABLE_INDEX:
			// With resolve false the stored proxy is returned as is.
			if (resolve)
				return getTableIndex();
			return basicGetTableIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MetaDocPackage.MODEL_DOC__SECTIONS:
			// Replaces the whole list: newValue must be a Collection, and its elements are added
			// after clearing.
			getSections().clear();
			getSections().addAll((Collection) newValue);
			return;
		case MetaDocPackage.MODEL_DOC__TABLE_INDEX:
			setTableIndex((TableOfContents) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MetaDocPackage.MODEL_DOC__SECTIONS:
			getSections().clear();
			return;
		case MetaDocPackage.MODEL_DOC__TABLE_INDEX:
			setTableIndex(null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MetaDocPackage.MODEL_DOC__SECTIONS:
			// Reads the field directly, so this check never creates the list; an empty list counts
			// as unset.
			return (sections != null) && (!sections.isEmpty());
		case MetaDocPackage.MODEL_DOC__TABLE_INDEX:
			return tableIndex != null;
		}
		return super.eIsSet(featureID);
	}
}
