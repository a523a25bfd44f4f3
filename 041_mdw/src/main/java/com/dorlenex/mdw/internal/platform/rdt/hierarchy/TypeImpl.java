/*
 * Base for hierarchy types: keeps only a fixed ID and answers the MDWElement structure queries
 * with constant values: no project, parent, resource, storage or children, and always element type
 * TYPE. Subclasses supply the element name and the type-specific behaviour.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.MDWWorkspace;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.Type;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.PlatformObject;

abstract class TypeImpl extends PlatformObject implements Type {
	
	private final String id;

	/**
	 * The ID is the class name alone, or the class and profile names joined by a colon: ("Order",
	 * "Web") gives "Order:Web", while ("Order", "") or ("Order", null) gives "Order".
	 */
	static String createID(String className, String profileName) {
		if ((profileName != null) && (profileName.length() != 0)) {
			return "" + className + ':' + profileName; //$NON-NLS-1$
		}
		else {
			return className;
		}
	}
	
	TypeImpl(String id) {
		this.id = id;
	}

	public final String getID() {
		return id;
	}
	
	public final MDWProject getMDWProject() {
		return null; // hierarchy types aren't owned by a project
	}

	public final MDWWorkspace getMDWWorkspace() {
		return RDTPlugin.getDefault().getWorkspace();
	}

	public final MDWElement getParent() {
		return null;
	}
	
	/**
	 * getElementName comes from the subclass, so the printed form depends on it.
	 */
	public final String toString() {
		return getElementName();
	}

	/**
	 * Only a request for TYPE matches, returning this element itself; a type has no other
	 * ancestors.
	 */
	public final MDWElement getAncestor(int elementType) {
		if (elementType == MDWElement.TYPE) {
			return this;
		}
		else {
			return null;
		}
	}

	public final boolean isAncestorOf(MDWElement child) {
		return false;
	}

	public final int getElementType() {
		return MDWElement.TYPE;
	}

	public final IResource getResource() {
		// hierarchy types have no resouces
		return null;
	}

	public final IStorage getStorage() {
		// hierarchy types have no storage
		return null;
	}

	public final boolean hasChildren() {
		return false;
	}

	public final Collection getChildren() {
		return Collections.EMPTY_LIST;
	}

	public final boolean isStructureKnown() {
		return true;
	}
}
