/*
 * Answers UI context queries for one fixed MDW element, resolving the project, package fragment
 * root, package fragment and type from that element.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui;

import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import org.eclipse.core.runtime.CoreException;

class DefaultUIContext extends UIContext {
	
	private final MDWElement element;
	
	DefaultUIContext(MDWElement element) {
		this.element = element;
	}

	@Override
	public MDWProject getProject() {
		return element.getMDWProject();
	}

	@Override
	public MDWPackageFragmentRoot getPackageFragmentRoot() {
		// Returns null when the element has no ancestor of that kind.
		return (MDWPackageFragmentRoot) element.getAncestor(MDWElement.PACKAGE_FRAGMENT_ROOT);
	}

	@Override
	public MDWPackageFragment getPackageFragment() {
		return (MDWPackageFragment) element.getAncestor(MDWElement.PACKAGE_FRAGMENT);
	}
	
	@Override
	public Type getType() {
		// A type ancestor wins. Otherwise a script resolves through its container, a container is
		// looked up directly, and anything else has no type.
		Type type = (Type) element.getAncestor(MDWElement.TYPE);
		if (type != null) {
			return type;
		}
		if (element instanceof Script) {
			return getType(((Script) element).getScriptContainer());
		}
		if (element instanceof ScriptContainer) {
			return getType((ScriptContainer) element);
		}
		return null;
	}
	
	/**
	 * Asks the container's project for a type hierarchy on every call. A CoreException is logged
	 * and turned into null, so callers cannot tell a failure from a missing type.
	 */
	private Type getType(ScriptContainer container) {
		MDWProject project = container.getMDWProject();
		try {
			TypeHierarchy hierarchy = project.createTypeHierarchy(null);
			return hierarchy.getType(container);
		} catch (CoreException e) {
			ExceptionHandler.log(e);
			return null;
		}
	}

	@Override
	public MDWElement getElement() {
		return element;
	}
	
	@Override
	public String toString() {
		return element.toString();
	}

}
