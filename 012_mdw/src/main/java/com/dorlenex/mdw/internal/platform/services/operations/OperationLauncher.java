/*
 * Launches an operation service in two steps that share state through fields. configure optionally
 * creates the contributed wizard; when it is a JFace Wizard, it gets dialog settings that also
 * copy every stored value into wizardProperties. launch checks permission, builds the operation
 * through the contributed factory and runs it as a RunJob. Wizard values reach the operation only
 * if configure ran on this same launcher before launch.
 */
package com.dorlenex.mdw.internal.platform.services.operations;

import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.OperationFactory;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.platform.services.LaunchContext;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.services.operations.ServiceOperationFactory;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.progress.IProgressConstants;

class OperationLauncher implements ServiceLauncher {
	
	private final OperationService service;
	private PropertySet wizardProperties;
	private PropertySetDialogSettings wizardSettings;

	OperationLauncher(OperationService service) {
		this.service = service;
	}

	@Override
	public boolean canLaunch(SelectionContext context) {
		return true;
	}

	@Override
	public IWizard configure(SelectionContext context) {
		String wizard = service.getElement().getAttribute("wizard");
		if (!StringUtils.isEmpty(wizard)) {
			try {
				IWizard result = (IWizard) service.getElement().createExecutableExtension("wizard");
				if (result instanceof Wizard) {
					// Settings live in a section named after the service id, so values the wizard
					// stored for this service can be read back on a later launch.
					IDialogSettings settings = getOrCreateSection(ServicesPlugin.getDefault().getDialogSettings(), service.getId());
					
					wizardProperties = new DefaultPropertySet();
					wizardSettings = new PropertySetDialogSettings(wizardProperties, settings);
					((Wizard) result).setDialogSettings(wizardSettings);
				}
				return result;
			}
			catch (CoreException e) {
				// A wizard that cannot be created is logged and treated as no wizard, and the
				// caller gets null, just as when the attribute is empty.
				ServicesPlugin.getDefault().getLog().log(e.getStatus());
				return null;
			}
		}
		else {
			return null;
		}
	}

	private static IDialogSettings getOrCreateSection(IDialogSettings parent, String name) {
		IDialogSettings result = parent.getSection(name);
		if (result == null) {
			result = parent.addNewSection(name);
		}
		return result;
	}

	@Override
	public void launch(LaunchContext launchContext) throws CoreException {
		
		InternalMDWorkbench workbench = (InternalMDWorkbench) launchContext.getWorkbench();
		try {
			workbench.getSecurityManager().checkLaunchEvaluation();
		}
		catch (SecurityException e) {
			// A SecurityException from the check becomes an ERROR CoreException carrying its
			// message, and nothing is created or scheduled.
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", e.getMessage()));
		}
		
		OperationFactory factory = (OperationFactory) service.getElement().createExecutableExtension("factory");
		OperationContext context = createContext(launchContext);
		ISchedulingRule rule = null;
		// Only a ServiceOperationFactory can supply a scheduling rule; it is built before the
		// operation, from the same operation context and launch context.
		if (factory instanceof ServiceOperationFactory) {
			rule = ((ServiceOperationFactory) factory).createSchedulingRule(context, launchContext);
		}
		Operation operation = factory.create(context);
		if (operation == null) {
			String message = "The operation factory create() method returned null: " + service.getElement().getAttribute("factory");
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", message));
		}
		Job job = new RunJob(service, operation, context);
		job.setProperty(IProgressConstants.ICON_PROPERTY, ImageDescriptor.createFromImage(service.getImage()));
		// A user job shows its progress to the user. The rule, when present, keeps the job from
		// running alongside jobs with conflicting rules.
		job.setUser(true);
		if (rule != null) {
			job.setRule(rule);
		}
		job.schedule();
	}

	private OperationContext createContext(LaunchContext launchContext) {
		OperationContext context = OperationContext.Factory.create(launchContext.getWorkbench());
		if (wizardSettings != null) {
			// Sensitive keys are cleared from the persisted settings here, while wizardProperties
			// still holds their values, so the operation receives them without them staying
			// stored.
			wizardSettings.trimSensitiveKeys();
		}
		if (wizardProperties != null) {
			context.setProperties(wizardProperties);
		}
		return context;
	}
	
}
