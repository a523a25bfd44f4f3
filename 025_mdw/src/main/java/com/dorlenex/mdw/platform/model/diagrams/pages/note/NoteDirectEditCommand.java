/*
 * Undoable command that replaces a note edit part's text with an edited value, remembers the prior
 * text when it runs, and reports each change to the viewer's layout adapter when one exists.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gef.commands.Command;

public class NoteDirectEditCommand extends Command {

	private final NoteEditPart part;

	private String newText;
	private String oldText;

	public NoteDirectEditCommand(NoteEditPart host, String value) {
		part = host;
		// A null value becomes the empty string, so execute never sets null text.
		if (value != null) {
			newText = value;
		}
		else {
			newText = "";
		}
		
	}

	public void execute() {
		// Read at execute time, not at construction, so undo restores the text shown just before
		// this run.
		oldText = part.getText();
		part.setText(newText);
		fireTextPropertyChanged(newText);
	}

	public void undo() {
		part.setText(oldText);
		fireTextPropertyChanged(oldText);
	}
	
	private void fireTextPropertyChanged(String text) {
		LayoutAdapter layoutAdapter = getLayoutAdapter();
		if (layoutAdapter != null) {
			layoutAdapter.propertyChanged(part.getModel(), "text", text);
		}
	}

	/**
	 * Return null if layout adapter was not found
	 */
	private LayoutAdapter getLayoutAdapter() {
		return ((IAdaptable)part.getViewer()).getAdapter(LayoutAdapter.class);
	}

}
