package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateFolderCommandImpl;

import org.eclipse.core.runtime.CoreException;

/**
 * Creates a project in the database
 */
public class CreateProjectCommand extends CommandWrapper {

    private final FolderRef folder;

    /**
     * Creates a project in the database
     *
     * @param folder The project to create
     */
    public CreateProjectCommand(FolderRef folder) {
        this.folder = folder;
    }

    @Override
    Command createCommand() throws CoreException {
        // True marks a project; CreateFolderCommand passes false to the same implementation.
        return new CreateFolderCommandImpl(folder, true);
    }



}
