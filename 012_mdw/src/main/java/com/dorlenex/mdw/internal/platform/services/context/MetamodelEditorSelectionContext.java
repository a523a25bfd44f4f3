/*
 * Context for a fixed metamodel, chosen for a metamodel editor or a selected metamodel element. It
 * gives no model and is not extensible.
 */
package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.core.model.Metamodel;

import org.eclipse.jface.viewers.IStructuredSelection;

class MetamodelEditorSelectionContext extends AbstractSelectionContext {

	private final Metamodel metamodel;
	
	MetamodelEditorSelectionContext(IStructuredSelection selection, Metamodel metamodel) {
		super(selection);
		this.metamodel = metamodel;
	}

	@Override
	public boolean isExtensible() {
		return false;
	}
	
	@Override
	public Metamodel getMetamodel() {
		return metamodel;
	}
}
