package com.dorlenex.mdw.metamodel.doors.io.commands;

import org.eclipse.core.runtime.CoreException;

/**
* Base class for commands that delegate to an implementation command created when run.
* See {@link CommandRunner#run(Command)}.
*/
public abstract class CommandWrapper implements Command {
   
    /**
     * Package-private, so a concrete subclass outside this package cannot implement it.
     */
    abstract Command createCommand() throws CoreException; 

    @Override
    public void run(CommandRunner runner) throws CoreException {
        // A new implementation command is created on every run.
        createCommand().run(runner);
    }
}
