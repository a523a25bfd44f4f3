/*
 * Picks the object that starts the VM of an MDW launch from the launch mode. Callers get one
 * through create, check it for null, then call run with the JDT runner, its configuration and the
 * launch.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jdt.launching.IVMRunner;
import org.eclipse.jdt.launching.VMRunnerConfiguration;

/**
 * Starts the VM of an MDW launch, in the way of its launch mode.
 */
abstract class VMLauncher {

	/**
	 * The launcher of the mode: a plain run for "run"; for "debug", a run attached to the MDW
	 * debugger through the first connector (a debug file, else a local socket) that can be set up,
	 * or a plain run when the debugger is disabled or no connector can be set up; none for other
	 * modes.
	 */
	static VMLauncher create(String mode) {
		if (ILaunchManager.RUN_MODE.equals(mode)) {
			return new VMLaunchRunner();
		}
		if (ILaunchManager.DEBUG_MODE.equals(mode)) {
			if (DebugLaunchUtils.isDebuggerEnabled()) {
				// Connector kinds are tried in this order, file before socket; a null result means
				// none could be set up, and the launch falls back to a plain run.
				DebugConnector connector = DebugConnector.createConnector(new String[] { DebugConnector.FILE, DebugConnector.SOCKET });
				if (connector != null) {
					return new VMLaunchDebugger(connector);
				}
			}
			return new VMLaunchRunner();
		}
		// A null launcher marks an unsupported mode, so callers must check for it before calling
		// run.
		return null;
	}

	abstract void run(IVMRunner runner, VMRunnerConfiguration runConfig, ILaunch launch, IProgressMonitor monitor) throws CoreException;
}
