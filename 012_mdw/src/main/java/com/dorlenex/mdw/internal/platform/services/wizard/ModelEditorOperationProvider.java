/*
 * Gives a service the model already open in a model editor and names it after that editor's title,
 * image and tool tip. The direction tells whether the service reads the model, writes it, or both;
 * it decides the scheduling rule and whether two providers conflict. Nothing is saved on
 * completion, since the editor holds the changed model itself.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.services.LaunchContext;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorPart;

/**
 * The model of an open model editor: the service works on the model the editor shows.
 */
class ModelEditorOperationProvider extends ModelOperationProvider {

	private final IEditorPart editor;
	private final DirectionKind direction;

	ModelEditorOperationProvider(IEditorPart editor, DirectionKind direction) {
		this.editor = editor;
		this.direction = direction;
	}

	private ModelEditorInput getInput() {
		// Assumes the editor's input is a ModelEditorInput; any other input fails here with a
		// ClassCastException.
		return (ModelEditorInput) editor.getEditorInput();
	}

	@Override
	String getName() {
		return editor.getTitle();
	}

	@Override
	Image getImage() {
		return editor.getTitleImage();
	}

	@Override
	String getDescription() {
		return editor.getTitleToolTip();
	}

	@Override
	MetamodelReference getMetamodelReference() {
		ModelReference reference = getInput().getModelReference();
		// An input without a model reference lists the model under no metamodel.
		return reference != null ? reference.getMetamodelReference() : null;
	}

	/**
	 * Two services conflict on an editor when one of them changes its model.
	 */
	boolean isConflicting(ModelEditorOperationProvider other) {
		// Conflict needs the very same editor instance and at least one writing direction: two
		// providers that only read one editor do not conflict, while a reader and a writer of it
		// do.
		return other.editor == editor && (direction.isOut() || other.direction.isOut());
	}

	@Override
	public ISchedulingRule createSchedulingRule(LaunchContext launchContext) {
		// The launch context builds the rule from the editor's current model and whether this
		// direction reads it.
		return launchContext.createSchedulingRule(getInput().getModel(), direction.isIn());
	}

	@Override
	public Object resolveValue(IProgressMonitor monitor) {
		Model model = getInput().getModel();
		return model;
	}

	@Override
	public void completed(Object resolvedObject, IProgressMonitor monitor) {
		// the editor shows its model, changes included
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only for the same editor instance and the same direction, so reading and writing
		// one editor are two different providers.
		return obj instanceof ModelEditorOperationProvider && ((ModelEditorOperationProvider) obj).editor == editor
				&& ((ModelEditorOperationProvider) obj).direction == direction;
	}

	@Override
	public int hashCode() {
		// Hashes only the editor, which stays consistent with equals because equal providers
		// always share the editor.
		return editor.hashCode();
	}
}
