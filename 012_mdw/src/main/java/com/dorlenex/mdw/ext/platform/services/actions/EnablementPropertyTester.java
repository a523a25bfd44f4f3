/*
 * Answers the enabledServices property for expression-based enablement. It is true when at least
 * one registered service can launch on the tested object in the active workbench part.
 */
package com.dorlenex.mdw.ext.platform.services.actions;

import com.dorlenex.mdw.internal.platform.services.context.DelegateSelectionContext;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class EnablementPropertyTester extends PropertyTester {

	@Override
	public boolean test(Object receiver, String propertyName, Object[] args, Object value) {
		// Any other property name, or having no active page or part, tests false. args and value
		// are not used.
		if (propertyName.equals("enabledServices")) {
			// use same context as when running the service
			IWorkbenchPage page = WorkbenchUtils.getActivePage();
			if (page != null) {
				IWorkbenchPart part = page.getActivePart();
				if (part != null) {
					// Only the receiver is wrapped, as a one-element selection, and is paired with
					// the active part.
					DelegateSelectionContext context = new DelegateSelectionContext(part, new StructuredSelection(receiver));
					return hasEnabledServices(context);
				}
			}
		}
		return false;
	}

	private boolean hasEnabledServices(SelectionContext context) {
		for (Service service : ServicesPlugin.getDefault().getManager().getServices()) {
			// A service whose launcher fails with a CoreException is logged and skipped, so the
			// remaining services are still tried. A null launcher counts as not launchable.
			try {
				ServiceLauncher launcher = service.createLauncher();
				if ((launcher != null) && launcher.canLaunch(context)) {
					return true;
				}
			} catch (CoreException e) {
				ServicesPlugin.getDefault().getLog().log(e.getStatus());
			}
		}
		return false;
	}

}
