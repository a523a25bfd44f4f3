/*
 * Wraps a module reference so that running the command closes that module through a new
 * implementation command.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CloseModuleCommandImpl;

import org.eclipse.core.runtime.CoreException;

/**
 * Closes a module
 */
public class CloseModuleCommand extends CommandWrapper {

    private final ModuleRef module;

    /**
     * @param module the module to close
     */
    public CloseModuleCommand(ModuleRef module) {
        this.module = module;
    }

    @Override
    Command createCommand() throws CoreException {
        // The inherited run method calls this each time, so every run gets its own implementation
        // object.
        return new CloseModuleCommandImpl(module);
    }

}
