/*
 * Context for a single selected Reference. It is extensible and gives no model.
 */
package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.model.Reference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;

class ReferenceSelectionContext extends AbstractSelectionContext {

	private final Reference reference;
	
	ReferenceSelectionContext(IStructuredSelection selection, Reference reference) {
		super(selection);
		this.reference = reference;
	}

	@Override
	public boolean isExtensible() {
		return true;
	}
	
	@Override
	public Metamodel getMetamodel() {
		// The metamodel is resolved on every call. A CoreException yields null, so a broken
		// reference looks the same as having no metamodel.
		try {
			return reference.getMetamodel();
		} catch (CoreException ex) {
			return null;
		}
	}
}
