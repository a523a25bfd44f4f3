/*
 * Checks an archive file path when the command is built, and when run passes that path and the
 * project reference to a new implementation command. Bad paths fail early with
 * IllegalArgumentException, before any runner is involved.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.ArchiveProjectCommandImpl;

import java.io.File;

import org.eclipse.core.runtime.CoreException;

/**
 * Archives a project into an archive file
 */
public class ArchiveProjectCommand extends CommandWrapper {

    private final FolderRef project;
    private final File archiveLocation;

    /**
     * @param archiveLocation The location for the archive.
     * @param project the project to archive
     */
    public ArchiveProjectCommand(File archiveLocation, FolderRef project) {
        // Only a path that already is a directory is refused; a path that does not exist yet, or
        // an existing file, passes.
        if (archiveLocation.isDirectory()) {
            throw new IllegalArgumentException("The archive location is a directory");
        }
        // The path is made absolute first, so a bare name such as "p.dpa" gets the working
        // directory as its parent instead of a null parent.
        if (!archiveLocation.getAbsoluteFile().getParentFile().isDirectory()) {
            throw new IllegalArgumentException("The archive folder does not exist");
        }
        this.archiveLocation = archiveLocation;
        this.project = project;
    }

    @Override
    Command createCommand() throws CoreException {
        return new ArchiveProjectCommandImpl(archiveLocation, project);
    }

}
