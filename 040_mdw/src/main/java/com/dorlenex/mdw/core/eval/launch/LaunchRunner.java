/*
 * Runs one launch in its own process: it parses the command line, builds the workbench, hands it
 * the command line, loads the launch configuration, checks the licence and then evaluates, and the
 * workbench is shut down whatever happens.
 */
package com.dorlenex.mdw.core.eval.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.eval.launch.LaunchCommandLine;

/**
 * Main class of the virtual machine that runs a launch: it evaluates the launch file given by
 * "-launch file" with the workbench of "-applicationID id", once the launch evaluation licence is
 * checked out. The evaluation manager saves the report and the debug hierarchy to the files the
 * launch configuration names. The other arguments are the application arguments; a failure ends
 * the virtual machine with exit code 1.
 */
public class LaunchRunner {

	/**
	 * Catches every Throwable, errors included, so any failure prints its stack trace and gives
	 * exit code 1.
	 */
	public static void main(String[] args) {
		try {
			run(args);
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	private static void run(String[] args) throws CoreException {
		LaunchCommandLine commandLine = LaunchCommandLine.Factory.create(args);
		// A missing launch file fails before any workbench is created, so there is nothing to shut
		// down yet.
		if (commandLine.getLaunchFile() == null) {
			throw new CoreException("No launch file specified, use '-launch' in command line to select one");
		}
		MDWorkbench workbench;
		// Without an application ID the factory's default workbench is used.
		if (commandLine.getApplicationID() != null) {
			workbench = MDWorkbenchFactory.create(commandLine.getApplicationID());
		} else {
			workbench = MDWorkbenchFactory.create();
		}
		try {
			// The command line is set on the workbench first, before the launch configuration is
			// loaded and evaluated.
			workbench.getConfiguration().setCommandLine(commandLine.getCommandLine());
			LaunchConfiguration configuration = commandLine.loadLaunchConfiguration(workbench, commandLine.getLaunchFile());
			((InternalMDWorkbench) workbench).getSecurityManager().checkLaunchEvaluation(configuration.getFile());
			// The licence check above must pass before this evaluation starts.
			workbench.getEvaluationManager().evaluate(configuration, new NullProgressMonitor());
		} finally {
			// Runs whether loading, the check or the evaluation throws, and the exception still
			// reaches main afterwards.
			workbench.shutdown();
		}
	}

}
