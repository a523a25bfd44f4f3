package com.dorlenex.mdw.platform.model.diagrams.actions;

import java.util.List;

import org.eclipse.emf.edit.ui.action.CommandActionHandler;

/**
 * A contract that adapt an application selection to allow a "Delete" action from all diagrams.
 * To add the delete action use the DeleteFromDiagramActionGroup contribution.
 */
public interface DeleteFromDiagramAdapter {

	/**
	 * Delete the user objects in selection (if the adapter supports those objects)
	 * @param commandHandler the action handler from the DeleteFromDiagramActionGroup that must be responsible of running the command.
	 * @param filteredSelection the list of user selected objects.
	 */
	public void runDeleteCommand(CommandActionHandler commandHandler, List<?> filteredSelection);
	
	
	/**
	 * Determine if a selected object is a diagram instance that can be deleted.
	 * @param objectInSelection an object selected in the current selection provider.
	 * @return true if the object can be deleted.
	 */
	public boolean isDeletableFromDiagramInstance(Object objectInSelection);
	
}
