/*
 * Starts and stops the runtime application for the Equinox launcher. With the headless flag
 * present, start passes the arguments to a HeadlessLauncher and returns its result without
 * creating a display. Otherwise start creates the SWT display, may ask for a workspace directory,
 * runs the workbench with RCPWorkbenchAdvisor until it closes, and maps a restart request to the
 * restart exit code. stop closes a running workbench on its display thread.
 */
package com.dorlenex.mdw.internal.product.deploy;

import com.dorlenex.mdw.internal.product.deploy.headless.HeadlessLauncher;
import com.dorlenex.mdw.product.deploy.MDWRCPPlugin;
import com.dorlenex.mdw.product.deploy.RCPApplication;

import java.io.File;
import java.util.Arrays;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * The body of the runtime application. With <code>-headless</code> the launch given by
 * <code>-launch</code> (or the single launch of the workspace) is evaluated with no user interface;
 * otherwise the workbench window opens, and a service given by <code>-service</code> is launched in
 * it.
 */
public abstract class InternalRCPApplication implements IApplication {

	private static final String SHOW_WORKSPACE_SELECTION_DIALOG = "SHOW_WORKSPACE_SELECTION_DIALOG"; //$NON-NLS-1$

	@Override
	public Object start(IApplicationContext context) throws Exception {
		String[] args = getApplicationArgs(context);
		// The flag matches only as a whole argument made of a dash followed by ARG_HEADLESS. The
		// same argument array goes to both the adapter and the launcher.
		if (Arrays.asList(args).contains('-' + RCPApplication.ARG_HEADLESS)) {
			return new HeadlessLauncher(new RuntimeAdapter(args)).run(args);
		}

		Display display = PlatformUI.createDisplay();
		try {
			// A cancelled workspace dialog ends the application with EXIT_OK before any workbench
			// is created.
			if (MDWRCPPlugin.isWorkspaceSelectionEnabled() && !selectWorkspace(display)) {
				return IApplication.EXIT_OK;
			}
			int returnCode = PlatformUI.createAndRunWorkbench(display, new RCPWorkbenchAdvisor());
			// Any workbench return code other than a restart request is reported as a normal exit.
			if (returnCode == PlatformUI.RETURN_RESTART) {
				return IApplication.EXIT_RESTART;
			}
			return IApplication.EXIT_OK;
		} finally {
			// The display is disposed however the workbench ends, including on exceptions.
			display.dispose();
		}
	}

	@Override
	public void stop() {
		// Without a running workbench there is nothing to close, and PlatformUI.getWorkbench would
		// throw.
		if (!PlatformUI.isWorkbenchRunning()) {
			return;
		}
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final Display display = workbench.getDisplay();
		// syncExec runs the close on the display thread and waits for it to finish. The disposed
		// check covers a display that went away before the runnable ran.
		display.syncExec(new Runnable() {

			@Override
			public void run() {
				if (!display.isDisposed()) {
					workbench.close();
				}
			}
		});
	}

	private static String[] getApplicationArgs(IApplicationContext context) {
		// Arguments from the application context are preferred; when they are not a String array,
		// the platform's own application arguments are used.
		Object args = context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
		if (args instanceof String[]) {
			return (String[]) args;
		}
		return Platform.getApplicationArgs();
	}

	/**
	 * Asks for the workspace directory while the preference of the plug-in allows it and no
	 * workspace is given (<code>-data</code>), and sets the instance location to it.
	 * 
	 * @return <code>false</code> when the user cancelled
	 */
	private static boolean selectWorkspace(Display display) throws Exception {
		Location location = Platform.getInstanceLocation();
		// A missing instance location, or one already set (for example by -data), means there is
		// nothing to choose.
		if (location == null || location.isSet()) {
			return true;
		}
		// the instance scope would set the workspace: only the configuration and default scopes are read
		boolean show = DefaultScope.INSTANCE.getNode(MDWRCPPlugin.PLUGIN_ID).getBoolean(SHOW_WORKSPACE_SELECTION_DIALOG, true);
		// A configuration-scope value overrides the default-scope value, which is taken as true
		// when unset.
		show = ConfigurationScope.INSTANCE.getNode(MDWRCPPlugin.PLUGIN_ID).getBoolean(SHOW_WORKSPACE_SELECTION_DIALOG, show);
		if (!show) {
			return true;
		}
		Shell shell = new Shell(display);
		try {
			DirectoryDialog dialog = new DirectoryDialog(shell);
			dialog.setText("Select Workspace"); //$NON-NLS-1$
			dialog.setMessage("Select the workspace directory holding the launches."); //$NON-NLS-1$
			if (location.getDefault() != null) {
				dialog.setFilterPath(new File(location.getDefault().getFile()).getAbsolutePath());
			}
			String path = dialog.open();
			if (path == null) {
				return false;
			}
			// The chosen directory becomes the instance location as a file URL, and the true
			// argument locks it.
			location.set(new File(path).toURI().toURL(), true);
			return true;
		} finally {
			// The temporary parent shell is disposed whether the user chose a directory,
			// cancelled, or an error occurred.
			shell.dispose();
		}
	}
}
