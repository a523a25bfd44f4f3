/*
 * Fallback context with no model or metamodel, keeping the base class's null answers, and
 * reporting itself extensible.
 */
package com.dorlenex.mdw.internal.platform.services.context;

import org.eclipse.jface.viewers.IStructuredSelection;

class DefaultSelectionContext extends AbstractSelectionContext {
	
	DefaultSelectionContext(IStructuredSelection selection) {
		super(selection);
	}
	
	@Override
	public boolean isExtensible() {
		return true;
	}
}
