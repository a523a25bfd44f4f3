/*
 * Delete action bound to a viewer part. updateSelection rebuilds a DeleteInstanceCommand for the
 * current selection and reports whether it can execute. run then asks the user through the
 * plug-in's delete dialog which kind of deletion to perform. It stores that kind on the command,
 * checks that the selection adapter accepts it, and hands over to CommandActionHandler.run.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.actions.DeleteSelectionAdapter;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.adapter.EditingDomaingUIAdapter;
import com.dorlenex.mdw.platform.model.command.DeleteInstanceCommand;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.action.CommandActionHandler;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;

public class DeleteInstanceAction extends CommandActionHandler implements IEditingDomainProvider, IShellProvider {
	/**
	 * Supplies the editing domain through its site and the viewer whose shell parents the dialogs.
	 */
	private final ViewerPart viewerPart;
	
	public DeleteInstanceAction(ViewerPart part) {
		// The domain given here is only the initial one, since updateSelection re-reads it from
		// the site on every call.
		super(part.getSite().getEditingDomain(), Messages.DeleteInstanceAction_label);
		this.viewerPart = part;
	}
	
	@Override
	public Shell getShell() {
		return viewerPart.getViewer().getControl().getShell();
	}
	
	@Override
	public void run() {
		if (!isEnabled()) {
			return;
		}
		// A command that is not a DeleteInstanceCommand skips the dialog and goes straight to the
		// inherited run.
		if (command instanceof DeleteInstanceCommand) {
			DeleteInstanceCommand deleteInstanceCommand = (DeleteInstanceCommand) command;
			EditingDomaingUIAdapter dialogAdapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getEditingDomainUIAdapter();
			Shell shell = viewerPart.getViewer().getControl().getShell();
			int kind = dialogAdapter.openDeleteInstanceDialog(shell, deleteInstanceCommand.getSelectionAdapter());
			// A negative kind from the dialog aborts without deleting anything.
			if (kind < 0) {
				return;
			}
			((DeleteInstanceCommand) command).setKind(kind);
			// The adapter can still reject the chosen kind for this action, which also aborts
			// without deleting.
			if (!deleteInstanceCommand.getSelectionAdapter().isRunnable(deleteInstanceCommand.getKind(), this)) {
				return;
			}
		}
		super.run();
	}
	
	public boolean updateSelection(IStructuredSelection selection) {
		// The command is cleared first, so an early false return leaves no stale command from an
		// earlier selection.
		command = null;
		EditingDomain domain = viewerPart.getSite().getEditingDomain();
		setEditingDomain(domain);
		// The domain is reset even when null, so run sees the current site state.
		if (domain == null) {
			return false;
		}
		DeleteSelectionAdapter selectionAdapter = DeleteSelectionAdapter.create(viewerPart, selection);
		if (selectionAdapter == null || !selectionAdapter.isEnabled()) {
			return false;
		}
		// The command is built from the adapter's selection rather than the raw viewer selection.
		command = DeleteInstanceCommand.create(domain, selectionAdapter.getSelection());
		return command.canExecute();
	}
	
}
