/*
 * Turns in-place editing of a note into a NoteDirectEditCommand. While the editor is open, the
 * current value is previewed directly in the sticky-note figure. The figure's earlier text is kept
 * in oldValue and put back on revert, so the command records and applies the real change itself.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;

public class NoteDirectEditPolicy extends DirectEditPolicy {

	private String oldValue;

	@Override
	public Command getCommand(Request request) {
		return super.getCommand(request);
	}

	protected Command getDirectEditCommand(DirectEditRequest edit) {
        // The cell editor's value is cast to String; a null value becomes empty text inside the
        // command.
        String value = (String) edit.getCellEditor().getValue();
        NoteEditPart part = (NoteEditPart)getHost();
        NoteDirectEditCommand command = new NoteDirectEditCommand(part, value);
        return command;
	}

	protected void showCurrentEditValue(DirectEditRequest request) {
	    String value = (String) request.getCellEditor().getValue();
	    ((StickyNoteFigure) getHostFigure()).setText(value);
	    // Forces an immediate repaint so the preview shows at once instead of waiting for a later
	    // update.
	    getHostFigure().getUpdateManager().performUpdate();
	}

	@Override
	protected void storeOldEditValue(DirectEditRequest request) {
	    // Captured before any preview overwrites the figure, so revertOldEditValue has the
	    // original text.
	    oldValue = ((StickyNoteFigure) getHostFigure()).getText();
	}

	@Override
	protected void revertOldEditValue(DirectEditRequest request) {
	    // The preview wrote into the note, so its text is put back when the edit ends, before a
	    // committed edit runs its command.
	    ((StickyNoteFigure) getHostFigure()).setText(oldValue);
	}
	
}
