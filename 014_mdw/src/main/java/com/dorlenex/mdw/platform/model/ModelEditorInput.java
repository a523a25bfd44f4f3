/*
 * Editor input that carries a model reference and its loaded, replaceable model, with editability,
 * persistence state and a save-target callback.
 */
package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.core.model.Model;

import org.eclipse.ui.IEditorInput;

public interface ModelEditorInput extends IEditorInput {

	ModelReference getModelReference();
	
	boolean isEditable();
	
	boolean isPersisted();

	void savedInto(ModelReference modelReference, IEditorInput input);

	Model getModel();

	void setModel(Model model);

}
