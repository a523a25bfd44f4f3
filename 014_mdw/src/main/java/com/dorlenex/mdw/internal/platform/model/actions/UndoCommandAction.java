/*
 * An EMF undo action that listens to its editing domain's command stack and re-evaluates itself on
 * every stack change. setEditingDomain moves the listener when the domain changes, and dispose
 * removes it.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import java.util.EventObject;

import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.action.UndoAction;

public class UndoCommandAction extends UndoAction implements CommandStackListener {

	@Override
	public void setEditingDomain(EditingDomain editingDomain) {
		// The listener moves from the previous command stack to the new one, so only the current
		// domain's stack drives update().
		if (getEditingDomain() != null) {
			getEditingDomain().getCommandStack().removeCommandStackListener(this);
		}
		super.setEditingDomain(editingDomain);
		if (getEditingDomain() != null) {
			getEditingDomain().getCommandStack().addCommandStackListener(this);
		}
	}

	/**
	 * Detaches from the current stack; call this when the action is discarded.
	 */
	public void dispose() {
		// The domain itself is kept, so a later setEditingDomain call attaches the listener again.
		if (getEditingDomain() != null) {
			getEditingDomain().getCommandStack().removeCommandStackListener(this);
		}
	}

	@Override
	public void commandStackChanged(EventObject event) {
		// UndoAction.update refreshes the enablement and label from the stack's current undo
		// command.
		update();
	}
}
