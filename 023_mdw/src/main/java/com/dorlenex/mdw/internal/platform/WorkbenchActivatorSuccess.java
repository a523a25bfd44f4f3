/*
 * Holds a created workbench and its optional platform activator. start installs the Eclipse
 * logger, runs the activator with a context wrapping the workbench, then loads the metamodels.
 * stop runs the activator's stop at most once.
 */
package com.dorlenex.mdw.internal.platform;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.ext.platform.MDWPlatformActivator;
import com.dorlenex.mdw.ext.platform.MDWPlatformContext;
import com.dorlenex.mdw.platform.PlatformPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class WorkbenchActivatorSuccess extends WorkbenchActivator {

	private final MDWorkbench workbench;
	private MDWPlatformActivator activator;
	private final MDWPlatformContext context;

	WorkbenchActivatorSuccess(MDWorkbench workbench, MDWPlatformActivator activator) {
		this.workbench = workbench;
		this.activator = activator;
		this.context = new MDWPlatformContextImpl(workbench);
	}

	@Override
	void start() {
		EclipseLogger logger = new EclipseLogger();
		// The logger is installed before the activator and metamodels run, so workbench logging
		// during those steps reaches the Eclipse log.
		workbench.getConfiguration().setLogger(logger);
		startActivator();

		// load all metamodels in current thread
		workbench.getMetamodelManager().getMetamodels();
	}

	@Override
	void stop() {
		stopActivator();
	}

	private void startActivator() {
		if (activator != null) {
			try {
				activator.start(context);
			} catch (Exception e) {
				log(e);
			}
		}
	}

	private void stopActivator() {
		if (activator != null) {
			try {
				activator.stop(context);
			} catch (Exception e) {
				log(e);
			}
			// Clearing the field makes any later stop call do nothing.
			activator = null;
		}
	}

	private static void log(Exception e) {
		IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform", -1, e.getMessage(), e); //$NON-NLS-1$
		PlatformPlugin.getDefault().getLog().log(status);
	}

	@Override
	MDWorkbench getWorkbench() throws CoreException {
		return workbench;
	}

}
