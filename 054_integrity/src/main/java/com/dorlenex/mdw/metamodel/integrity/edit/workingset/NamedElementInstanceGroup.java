/*
 * Presents the objects that one reference of a named element holds as instances of a given
 * MetaObject. getInstances reads the reference reflectively with eGet and copies it into a new
 * list; the model argument is not used. equals compares only the wrapped elements, while hashCode
 * uses the metaobject.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.workingset;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.ecore.EReference;

class NamedElementInstanceGroup implements GroupedMetaObject {

	private final MetaObject metaObject;
	private final NamedElement element;
	private final EReference reference;

	NamedElementInstanceGroup(MetaObject metaObject, NamedElement element, EReference reference) {
		this.metaObject = metaObject;
		this.element = element;
		this.reference = reference;
	}

	@Override
	public final int hashCode() {
		return getMetaObject().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses instanceof rather than an exact class test, and ignores metaObject and reference.
		if (obj instanceof NamedElementInstanceGroup) {
			NamedElementInstanceGroup other = (NamedElementInstanceGroup) obj;
			return this.element.equals(other.element);
		} else {
			return false;
		}
	}

	@Override
	public final MetaObject getMetaObject() {
		return metaObject;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Collection<MDWObject> getInstances(Model model) {
		// The cast requires a multi-valued reference; the ArrayList copy lets callers change the
		// result without touching the element's list.
		return new ArrayList<MDWObject>((Collection<? extends MDWObject>) element.eGet(reference));
	}
}
