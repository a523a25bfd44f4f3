package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.ArchiveModuleCommandImpl;

import java.io.File;

import org.eclipse.core.runtime.CoreException;

/**
 * Archives a module into an archive file
 */
public class ArchiveModuleCommand extends CommandWrapper {

    private final ModuleRef module;
    private final File archiveLocation;

    /**
     * @param archiveLocation The location for the archive file.
     * @param module the module to archive
     */
    public ArchiveModuleCommand(File archiveLocation, ModuleRef module) {
        // Rejects a path that already exists as a directory, so the archive is always written to a
        // file path.
        if (archiveLocation.isDirectory()) {
            throw new IllegalArgumentException("The archive location is a directory");
        }
        // Resolving to an absolute file first gives a bare name such as "m.zip" a parent, the
        // working directory, instead of null.
        if (!archiveLocation.getAbsoluteFile().getParentFile().isDirectory()) {
            throw new IllegalArgumentException("The archive folder does not exist");
        }
        this.archiveLocation = archiveLocation;
        this.module = module;
    }

    @Override
    Command createCommand() throws CoreException {
        // The path is checked only at construction; the folder could change before run.
        return new ArchiveModuleCommandImpl(archiveLocation, module);
    }

}
