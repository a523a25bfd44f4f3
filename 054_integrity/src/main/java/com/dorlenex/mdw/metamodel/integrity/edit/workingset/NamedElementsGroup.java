/*
 * A top-level category group, such as "Types" or "Queries". Its children are NamedElementGroups
 * for the elements that the model's first Database holds through databaseReference, sorted by
 * name. Each child receives elementReference, so it can expose that element's own items. Identity
 * is the display name alone, so two groups with the same name are equal even if their references
 * differ.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.workingset;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.swt.graphics.Image;

class NamedElementsGroup extends Group {

	private final Image image;
	private final EReference databaseReference;
	private final EReference elementReference;

	NamedElementsGroup(WorkingSet workingSet, String name, Image image, EReference databaseReference, EReference elementReference) {
		super(workingSet, name);
		this.image = image;
		this.databaseReference = databaseReference;
		this.elementReference = elementReference;
	}

	@Override
	public final int hashCode() {
		// Derived from the name only, which keeps it consistent with equals.
		return this.getName().hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null || obj.getClass() != this.getClass()) {
			return false;
		}
		final NamedElementsGroup other = (NamedElementsGroup) obj;
		return this.getName().equals(other.getName());
	}

	@Override
	public List<Object> getElements(Object input) {
		Model model = (Model) input;
		// Only the first Database instance is consulted; a null result gives an empty list.
		Database database = (Database) model.getInstances(IntegrityPackage.Literals.DATABASE).first();
		if (database != null) {
			@SuppressWarnings("unchecked")
			MDWList<NamedElement> elements = (MDWList<NamedElement>) database.eGet(databaseReference);
			// The sorted result is reassigned, so the loop runs over it rather than over the list
			// read from the database.
			elements = elements.sort(IntegrityPackage.Literals.NAMED_ELEMENT__NAME);
			List<Object> result = new ArrayList<Object>();
			for (NamedElement element : elements) {
				// New child groups are built on every call; their element-based equality lets them
				// match the ones built earlier.
				result.add(new NamedElementGroup(getWorkingSet(), image, element, elementReference));
			}
			return result;
		}
		return Collections.emptyList();
	}

	@Override
	public final Image getImage() {
		// The category icon; the image passed to the constructor goes to the child groups instead.
		return IntegrityImageRegistry.get(IntegrityImageRegistry.CATEGORY);
	}

	@Override
	public final boolean isVisible() {
		return true;
	}
}
