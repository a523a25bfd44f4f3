/*
 * Plain run launch: hands the configuration to the VM runner unchanged, without adding a debug
 * property or a debug target.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.jdt.launching.IVMRunner;
import org.eclipse.jdt.launching.VMRunnerConfiguration;

class VMLaunchRunner extends VMLauncher {

    @Override
    void run(IVMRunner runner, VMRunnerConfiguration runConfig, ILaunch launch, IProgressMonitor monitor) throws CoreException {
        runner.run(runConfig, launch, monitor);
    }

}
