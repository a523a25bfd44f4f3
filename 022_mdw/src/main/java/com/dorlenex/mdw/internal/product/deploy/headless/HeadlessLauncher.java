/*
 * Runs an evaluation without a user interface. It picks one launch configuration file from the
 * RuntimeAdapter, loads it, and evaluates it through the same adapter. The result is an Equinox
 * application exit code. A file is required to run, and there is no interactive choice.
 */
package com.dorlenex.mdw.internal.product.deploy.headless;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.product.deploy.RuntimeAdapter;

import java.io.File;

import org.eclipse.equinox.app.IApplication;

/**
 * Allow to launch an evaluation in a headless mode (User Interface not included in this case).
 */
public class HeadlessLauncher {

	private final RuntimeAdapter adapter;

	public HeadlessLauncher(RuntimeAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * The preferred file wins if there is one. Otherwise exactly one available file is needed. For
	 * example, two available files and no preferred file throw the "Many available launches"
	 * exception, and zero available files throw "No available launches".
	 */
	public Object run(Object args) throws Exception {
		File configuration = adapter.getPreferredLaunchConfigurationFile();
		if (configuration != null) {
			return run(adapter, configuration);
		}
		File[] configurations = adapter.getAvailableLaunchConfigurationFiles();
		if (configurations.length == 0) {
			throw new CoreException("No available launches, use '-launch' in command line to select one");
		} else if (configurations.length == 1) {
			return run(adapter, configurations[0]);
		} else {
			throw new CoreException("Many available launches, use '-launch' in command line to select one");
		}
	}
	
	/**
	 * Evaluation runs synchronously with a monitor that ignores progress. EXIT_OK is returned only
	 * if loading and evaluating do not throw.
	 */
	private Object run(RuntimeAdapter adapter, File configurationFile) throws CoreException {
		LaunchConfiguration configuration = adapter.loadLaunchConfiguration(configurationFile);
		adapter.evaluate(configuration, new NullProgressMonitor());
		return IApplication.EXIT_OK;
	}
}
