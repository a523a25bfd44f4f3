package com.dorlenex.mdw.internal.product.deploy.launch;

import com.dorlenex.mdw.internal.product.deploy.RuntimeAdapter;
import com.dorlenex.mdw.internal.product.deploy.configuration.RuntimeConfiguration;
import com.dorlenex.mdw.internal.product.deploy.configuration.RuntimeConfigurationManager;
import com.dorlenex.mdw.product.deploy.MDWRCPPlugin;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Data model used by configuration selection for deployed application.
 */
class DeployedConfiguration {

	static final String SETTING_LAST_LAUNCH_CONFIGURATION_DIRECTORY	= "last.launch.directory";

	private RuntimeAdapter runtimeAdapter;
	private final RuntimeConfigurationManager configurationManager;
	/**
	 * This is null until a launch file loads successfully, and the wizard page sets or clears it.
	 */
	private RuntimeConfiguration configuration;

	/**
	 * Failures building the adapter are rethrown as Eclipse CoreExceptions with this plugin's id.
	 * A SecurityException keeps only its message, without the cause.
	 */
	DeployedConfiguration() throws CoreException {
		try {
			runtimeAdapter = new RuntimeAdapter(Platform.getApplicationArgs());
		} catch (com.dorlenex.mdw.core.CoreException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.product.deploy", IStatus.ERROR, e.getMessage(), e));
		} catch (SecurityException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.product.deploy", IStatus.ERROR, e.getMessage(), null));
		}
		this.configurationManager = new RuntimeConfigurationManager(runtimeAdapter);

		// default the last launch directory to the workspace if not defined in settings
		final String directory = MDWRCPPlugin.getDefault().getDialogSettings().get(SETTING_LAST_LAUNCH_CONFIGURATION_DIRECTORY);
		if (directory == null) {
			File workspace = RuntimeAdapter.getWorkspaceDirectory();
			if (workspace != null) {
				MDWRCPPlugin.getDefault().getDialogSettings().put(SETTING_LAST_LAUNCH_CONFIGURATION_DIRECTORY, workspace.getPath());
			}
		}
	}

	RuntimeConfigurationManager getConfigurationManager() {
		return this.configurationManager;
	}

	RuntimeConfiguration getConfiguration() {
		return this.configuration;
	}

	void setConfiguration(RuntimeConfiguration configuration) {
		this.configuration = configuration;
	}
	
	/**
	 * Returns null when no file is preferred, there are no recent files, and the deployment offers
	 * zero or several launches.
	 */
	File getPreferredLaunchFile() {
		// launch file specified on command line, directly use it
		File launchFile = this.runtimeAdapter.getPreferredLaunchConfigurationFile();
		if (launchFile != null) {
			return launchFile;
		}
		
		// use the last configuration used by the user
		File[] launchFiles = this.configurationManager.getRecentFiles();
		if (launchFiles.length != 0) {
			return launchFiles[0];
		}
		
		// use the only configuration available in deployment
		launchFiles = this.runtimeAdapter.getAvailableLaunchConfigurationFiles();
		// With several deployed launches the user must choose, so no default is given.
		if (launchFiles.length == 1) {
			return launchFiles[0];
		}
		
		// unable to set a default selection
		return null;
	}
}
