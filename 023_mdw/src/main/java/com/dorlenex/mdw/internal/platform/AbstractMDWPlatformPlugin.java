package com.dorlenex.mdw.internal.platform;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.ext.platform.MDWPlatformActivationLog;
import com.dorlenex.mdw.ext.platform.WorkbenchApplicationDescriptor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public abstract class AbstractMDWPlatformPlugin extends Plugin {

	// activator is created lazily
	private WorkbenchApplicationDescriptor applicationDescriptor;
	private volatile WorkbenchActivator activator;

	private synchronized void createActivator() {
		if (activator == null) {
			// Creation never throws: a failure comes back as an activator whose getWorkbench
			// rethrows the error, so it is cached like a success and never retried.
			// Set before start(), so that a call made by start() on this thread gets this activator
			// rather than creating a second one.
			activator = WorkbenchActivatorFactory.create(getApplicationDescriptor());
			activator.start();
		}
	}

	/**
	 * createActivator checks the field again under the lock, so the activator is created and
	 * started once.
	 */
	private WorkbenchActivator getActivator() {
		if (activator == null) {
			createActivator();
		}
		return activator;
	}

	/**
	 * Get the workbench. If this method returns successfully, all models are loaded and plugin activators are executed (if any), and the workbench is ready to use.<br>
	 * Method {@link #getActivationLog()} can be used too see information about models loading.
	 *
	 * @return the application workbench
	 */
	public synchronized MDWorkbench getWorkbench() throws CoreException {
		// The lock makes another thread wait until createActivator has started the activator.
		return getActivator().getWorkbench();
	}

	protected synchronized void createApplicationDescriptor() {
		if (applicationDescriptor == null) {
			applicationDescriptor = WorkbenchActivatorFactory.createApplicationDescriptor();
		}
	}

	protected WorkbenchApplicationDescriptor getApplicationDescriptor() {
		if (applicationDescriptor == null) {
			createApplicationDescriptor();
		}
		return applicationDescriptor;
	}

	/**
	 * Calling this also triggers activation if it has not happened yet.
	 */
	public MDWPlatformActivationLog getActivationLog() {
		return getActivator().getLog();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		synchronized (this) {
			// If no activator was ever requested, nothing is stopped; the field is not reset here.
			if (activator != null) {
				activator.stop();
			}
		}
		super.stop(context);
	}
}
