/*
 * One group per named database element, such as a type or query, titled with the element's name.
 * Its only child is a NamedElementInstanceGroup for the Item metaobject, which exposes what the
 * element holds through the given reference. While that reference is uninitialized, a "Pending..."
 * string comes before the child. Equality and hash go by the wrapped element, so a group built
 * again for the same element on a later call compares equal.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.workingset;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.swt.graphics.Image;

class NamedElementGroup extends Group {

	private final Image image;
	private final NamedElement element;
	private final EReference reference;

	NamedElementGroup(WorkingSet workingSet, Image image, NamedElement element, EReference reference) {
		// The element's name is read here, so element must not be null.
		super(workingSet, element.getName());
		this.element = element;
		this.reference = reference;
		this.image = image;
	}

	@Override
	public final int hashCode() {
		return element.hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Exact class comparison: a subclass instance never equals a NamedElementGroup.
		if (obj == null || obj.getClass() != this.getClass()) {
			return false;
		}
		final NamedElementGroup other = (NamedElementGroup) obj;
		return element.equals(other.element);
	}

	@Override
	public List<Object> getElements(Object input) {

		// a "Pending..." entry is shown before the items while the reference is not yet loaded

		Model model = (Model) input;

		// The casts assume the input is a Model whose metamodel is an InternalMetamodel.
		InternalMetamodel metamodel = (InternalMetamodel) model.getMetamodel();
		MetaObject metaObject = metamodel.getMetaObject(IntegrityPackage.Literals.ITEM);

		Object group = new NamedElementInstanceGroup(metaObject, element, reference);
		// The check uses the feature ID only, without reading the reference; once it is
		// initialized the placeholder disappears.
		if (element.eIsInitialized(reference.getFeatureID())) {
			return Collections.singletonList(group);
		}
		// The result is e.g. ["Pending...", group], with the string first.
		return Arrays.asList("Pending...", group);
	}

	@Override
	public final Image getImage() {
		return image;
	}

	@Override
	public final boolean isVisible() {
		return true;
	}
}
