/*
 * Wraps an item reference so that running the command deletes that item through a new
 * implementation command.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.DeleteItemCommandImpl;

import org.eclipse.core.runtime.CoreException;

/**
 * Deletes an item
 */
public class DeleteItemCommand extends CommandWrapper {

    private final ItemRef item;

    /**
     * @param item The item to be deleted
     */
    public DeleteItemCommand(ItemRef item) {
        this.item = item;
    }

    @Override
    Command createCommand() throws CoreException {
        // A new implementation object is created on each run through the inherited run method.
        return new DeleteItemCommandImpl(item);
    }

}
