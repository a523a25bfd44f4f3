package com.dorlenex.mdw.internal.product.deploy;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.product.deploy.MDWRCPPlugin;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Special "launch service" action.
 * <p>
 * Launches the service whose identifier is given with the "-service" application argument: the services view
 * is shown, the service is selected in it and its launch action is run.
 */
class LaunchServiceAction extends Action {

	@Override
	public void run() {
		String serviceId = getServiceId();
		// No "-service" argument, or an empty value, means there is nothing to launch.
		if (StringUtils.isEmpty(serviceId)) {
			return;
		}

		Service service = ServicesPlugin.getDefault().getManager().getService(serviceId);
		// An unknown identifier is only logged; the user sees no dialog.
		if (service == null) {
			String message = "No such service: " + serviceId;
			MDWRCPPlugin.getDefault().getLog().log(new Status(Status.ERROR, "com.dorlenex.mdw.product.deploy", message));
			return;
		}

		// perform actual service launch
		SafeRunnable.run(new SafeRunnable() {
			// Any exception thrown here is handled by SafeRunnable rather than propagating out of
			// this action.
			@Override
			public void run() throws Exception {

				// get workbench current window
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				// Each missing window, page or view stops the launch silently.
				if (window == null) {
					return;
				}

				// get workbench current page
				IWorkbenchPage page = window.getActivePage();
				if (page == null) {
					return;
				}

				// cause the Services Explorer to be shown
				IViewPart view = page.showView("com.dorlenex.mdw.platform.services.servicesView");
				if (view == null) {
					return;
				}

				// select the desired service in the services explorer
				if (view.getSite().getSelectionProvider() != null) {
					view.getSite().getSelectionProvider().setSelection(new StructuredSelection(service));
				}

				// create the service launch action
				final IAction action = ServicesPlugin.createLaunchAction(service, view.getSite());

				// run the action
				action.run();
			}
		});
	}

	private static final String getServiceId() {
		final String MINUS_ARG_SERVICE = "-service";
		String[] args = Platform.getApplicationArgs();
		// Stops one short of the end: a trailing "-service" has no value and is ignored. Matching
		// ignores case and the first occurrence wins.
		for (int i = 0; i < args.length - 1; i++) {
			if (args[i].equalsIgnoreCase(MINUS_ARG_SERVICE)) {
				return args[i + 1];
			}
		}
		return null;
	}

}
