/*
 * Runs the plug-in's start and stop life cycle and keeps the running instance for getDefault. Once
 * the workbench is up, start queues a task on the UI thread that adds an EditorObserver part
 * listener to the active page. The instance is set only after the superclass start succeeds. It is
 * cleared before the superclass stop, so getDefault returns null while the plug-in shuts down.
 */
package com.dorlenex.mdw.platform.doors.rsdp;

import com.dorlenex.mdw.corext.security.LicenseFeature;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.doors.rsdp"; //$NON-NLS-1$

	public static final LicenseFeature LICENSE_MDCONNECT_DOORS_RSA = new LicenseFeature("MDCONNECT_DOORS_RSA", "3.0");

	// The shared instance
	private static Activator plugin;

	public Activator() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance is set only after super.start has returned without throwing, so getDefault
		// never hands out a plug-in that failed to start.
		plugin = this;
		// Diagram editors get the DOORS drop target once the workbench window is up.
		if (PlatformUI.isWorkbenchRunning()) {
			// start may run off the UI thread, and the workbench window may not exist yet, so the
			// lookup is deferred through the display's queue.
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				public void run() {
					IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					// If no window or page is active when the task runs, no listener is added;
					// only the page active at that moment gets one.
					IWorkbenchPage page = window == null ? null : window.getActivePage();
					if (page != null) {
						page.addPartListener(new EditorObserver(page));
					}
				}
			});
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The instance is cleared before super.stop, so callers during shutdown get null rather
		// than a plug-in that is half stopped.
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

}
