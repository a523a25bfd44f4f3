package com.dorlenex.mdw.metamodel.doors.io.commands;

import org.eclipse.core.runtime.CoreException;

/**
* Generic interface for representing DOORS operations.
* See {@link CommandRunner#run(Command)}.
*/
public interface Command {
   
    /**
     * Run the command.
     * @param runner the command runner.
     */
    void run(CommandRunner runner) throws CoreException ;

}
