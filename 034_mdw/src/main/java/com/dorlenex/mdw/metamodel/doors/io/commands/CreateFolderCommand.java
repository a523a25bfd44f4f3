package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateFolderCommandImpl;

import org.eclipse.core.runtime.CoreException;

/**
 * Creates a folder in the database
 */
public class CreateFolderCommand extends CommandWrapper {

    private final FolderRef folder;

    /**
     * Creates a folder in the database
     *
     * @param folder The folder to create
     */
    public CreateFolderCommand(FolderRef folder) {
        this.folder = folder;
    }

    @Override
    Command createCommand() throws CoreException {
        // False marks a plain folder; CreateProjectCommand passes true to the same implementation.
        return new CreateFolderCommandImpl(folder, false);
    }

}
