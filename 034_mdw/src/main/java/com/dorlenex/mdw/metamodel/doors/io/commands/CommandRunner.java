package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.InternalCommandRunner;
import com.dorlenex.mdw.platform.doors.DoorsApplication;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;

/**
 * Implementation for running commands.
 */
public class CommandRunner extends InternalCommandRunner {

    /**
     * @param workbench The MDW workbench
     * @param application The DOORS application we are running commands against
     */
    public CommandRunner(MDWorkbench workbench, DoorsApplication application) {
        // The two-argument form is the same as passing null options.
        super(workbench, application, null);
    }

    /**
     * @param workbench The MDW workbench
     * @param application The DOORS application we are running commands against
     * @param options The dialog handling options
     */
    public CommandRunner(MDWorkbench workbench, DoorsApplication application, Map<String, ?> options) {
        // The options map is typed with a wildcard, so any value type is accepted per key.
        super(workbench, application, options);
    }

    /**
     * Runs the given command with this runner.
     * @param command the command to run
     * @throws CoreException if the command fails
     */
    public void run(Command command) throws CoreException {
        // The command calls back with this runner, so it runs against this runner's workbench and
        // application.
        command.run(this);
    }
}
