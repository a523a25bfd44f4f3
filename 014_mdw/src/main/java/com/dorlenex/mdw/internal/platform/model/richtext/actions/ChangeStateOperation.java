/*
 * Undoable step that replaces the whole document text and then applies a saved StyledTextState to
 * the widget. doExecute records the current text before overwriting it. undo puts that text back
 * and then delegates to the superclass. undo therefore depends on doExecute having run first.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * StyleOperation to directly change the StyledTextState.
 */
public class ChangeStateOperation extends StyleOperation {

	private final StyledTextState newState;
	private final String newText;
	private String oldText;

	public ChangeStateOperation(StyledTextPart part, String newText, StyledTextState newState) {
		super(part);
		this.newText = newText;
		this.newState = newState;
	}

	@Override
	void doExecute() {
		// The old text is read at execution time rather than in the constructor, so it matches the
		// document as it was just before the change.
		this.oldText = getStyledTextPart().getTextViewer().getDocument().get();

		getStyledTextPart().getTextViewer().getDocument().set(this.newText);
		// The state is restored after the new text is set, so it applies to the new content.
		this.newState.restore(getStyledText());
	}

	@Override
	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		getStyledTextPart().getTextViewer().getDocument().set(this.oldText);
		return super.undo(monitor, info);
	}
}
