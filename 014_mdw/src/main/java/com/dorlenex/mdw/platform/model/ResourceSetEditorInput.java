/*
 * Editor input for a resource set reference, holding its replaceable resource set model and its
 * persistence state.
 */
package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.core.model.ResourceSetModel;

import org.eclipse.ui.IEditorInput;

public interface ResourceSetEditorInput extends IEditorInput {

	ResourceSetReference getResourceSetReference();
	
	ResourceSetModel getResourceSetModel();

	void setResourceSetModel(ResourceSetModel resourceSetModel);

	boolean isPersisted();
	
}
