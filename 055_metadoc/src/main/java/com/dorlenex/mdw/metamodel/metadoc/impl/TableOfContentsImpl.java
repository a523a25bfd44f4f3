/*
 * Keeps two lists of references on top of the inherited name and type: sections for the first
 * level and subsections for the second. Each list is created lazily by its getter. eGet, eSet and
 * eUnset reach the lists only through those getters, while eIsSet checks the fields so a query
 * allocates nothing. Unlike the section classes, there is no eInverseRemove override, so that path
 * is left entirely to the superclass.
 */
package com.dorlenex.mdw.metamodel.metadoc.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.metadoc.MetaDocPackage;
import com.dorlenex.mdw.metamodel.metadoc.Section;
import com.dorlenex.mdw.metamodel.metadoc.SubSection;
import com.dorlenex.mdw.metamodel.metadoc.TableOfContents;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * The table of contents of a document: references to the sections of its first level (feature 2)
 * and to the subsections of its second level (feature 3). It owns none of them.
 */
public class TableOfContentsImpl extends NameElementImpl implements TableOfContents {
	/**
	 * Null until getFirstLevel is called.
	 */
	protected MDWEList firstLevel;

	/**
	 * Null until getSecondLevel is called.
	 */
	protected MDWEList secondLevel;

	protected TableOfContentsImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return MetaDocPackage.Literals.TABLE_OF_CONTENTS;
	}

	@Override
	public MDWEList getFirstLevel() {
		// Restricted to Section entries and tied to this object's TABLE_OF_CONTENTS__FIRST_LEVEL
		// feature.
		if (firstLevel == null)
			firstLevel = new MDWEObjectResolvingEList(Section.class, this, MetaDocPackage.TABLE_OF_CONTENTS__FIRST_LEVEL);
		return firstLevel;
	}

	@Override
	public MDWEList getSecondLevel() {
		// Restricted to SubSection entries and tied to TABLE_OF_CONTENTS__SECOND_LEVEL, so the two
		// levels stay separate lists with separate element types.
		if (secondLevel == null)
			secondLevel = new MDWEObjectResolvingEList(SubSection.class, this, MetaDocPackage.TABLE_OF_CONTENTS__SECOND_LEVEL);
		return secondLevel;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MetaDocPackage.TABLE_OF_CONTENTS__FIRST_LEVEL:
			return getFirstLevel();
		case MetaDocPackage.TABLE_OF_CONTENTS__SECOND_LEVEL:
			return getSecondLevel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MetaDocPackage.TABLE_OF_CONTENTS__FIRST_LEVEL:
			// Clears before adding, so the result is exactly the given collection in its order,
			// not a merge with earlier references.
			getFirstLevel().clear();
			getFirstLevel().addAll((Collection) newValue);
			return;
		case MetaDocPackage.TABLE_OF_CONTENTS__SECOND_LEVEL:
			getSecondLevel().clear();
			getSecondLevel().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MetaDocPackage.TABLE_OF_CONTENTS__FIRST_LEVEL:
			// Empties the list in place; the list object is kept for later getter calls.
			getFirstLevel().clear();
			return;
		case MetaDocPackage.TABLE_OF_CONTENTS__SECOND_LEVEL:
			getSecondLevel().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MetaDocPackage.TABLE_OF_CONTENTS__FIRST_LEVEL:
			// Checking the field first keeps a list that was never read from being created just to
			// answer this.
			return (firstLevel != null) && (!firstLevel.isEmpty());
		case MetaDocPackage.TABLE_OF_CONTENTS__SECOND_LEVEL:
			return (secondLevel != null) && (!secondLevel.isEmpty());
		}
		return super.eIsSet(featureID);
	}
}
