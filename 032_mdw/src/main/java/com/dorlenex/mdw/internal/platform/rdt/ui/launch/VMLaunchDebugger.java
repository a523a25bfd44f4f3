/*
 * Launches the VM for a debug session. Before the run it appends a system property carrying the
 * debug connector's location to the VM arguments. After the run, unless the progress monitor was
 * cancelled, it registers a debug target for the launch through the same connector.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.jdt.launching.IVMRunner;
import org.eclipse.jdt.launching.VMRunnerConfiguration;

class VMLaunchDebugger extends VMLauncher {

    private final DebugConnector connector;

    VMLaunchDebugger(DebugConnector connector) {
        this.connector = connector;
    }

    @Override
    void run(IVMRunner runner, VMRunnerConfiguration runConfig, ILaunch launch, IProgressMonitor monitor) throws CoreException {
        setDebugAddress(runConfig);
        runner.run(runConfig, launch, monitor);
        if (monitor.isCanceled()) {
            return;
        }
        DebugLaunchUtils.addDebugTarget(launch, connector, monitor);
    }

    /**
     * Copies the existing arguments into an array one element longer and puts the -Dmdw.mdi
     * property last, so every earlier VM argument is kept in its place.
     */
    private void setDebugAddress(VMRunnerConfiguration runConfig) {
        String[] oldArgs = runConfig.getVMArguments();
        String[] newArgs = new String[oldArgs.length + 1];
        System.arraycopy(oldArgs, 0, newArgs, 0, oldArgs.length);

        newArgs[oldArgs.length] = new StringBuilder("-Dmdw.mdi=").append(connector.getConnectorLocation()).toString();

        runConfig.setVMArguments(newArgs);
    }

}
