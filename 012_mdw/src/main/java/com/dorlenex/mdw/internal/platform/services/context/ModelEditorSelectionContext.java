/*
 * Context for a fixed model, chosen for a model editor or a selection of model objects. It is not
 * extensible.
 */
package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;

import org.eclipse.jface.viewers.IStructuredSelection;

class ModelEditorSelectionContext extends AbstractSelectionContext {

	private final Model model;
	
	ModelEditorSelectionContext(IStructuredSelection selection, Model model) {
		super(selection);
		this.model = model;
	}

	@Override
	public boolean isExtensible() {
		return false;
	}
	
	@Override
	public Metamodel getMetamodel() {
		// The metamodel is read from the model on each call, so the model must not be null.
		return model.getMetamodel();
	}

	@Override
	public Model getModel() {
		return model;
	}
}
