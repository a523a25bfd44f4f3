/*
 * Creates the workbench and wraps the outcome as a success or failure activator. It also builds
 * the application descriptor from the launch arguments and the extension registry. create catches
 * every throwable and returns a WorkbenchActivatorFailure holding an Eclipse CoreException, so
 * callers only see the error later, through getWorkbench. The application ID comes from the
 * -applicationID argument or, failing that, from the core's available provider. The matching
 * application extension then supplies the name and properties.
 */
package com.dorlenex.mdw.internal.platform;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.corext.eclipse.MDWCore;
import com.dorlenex.mdw.ext.platform.MDWPlatformActivator;
import com.dorlenex.mdw.ext.platform.WorkbenchApplicationDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

class WorkbenchActivatorFactory {

	private static final String ACTIVATOR_EXTENSION_POINT_ID = "com.dorlenex.mdw.platform.platformActivator"; //$NON-NLS-1$
	private static final String ACTIVATOR_ELEMENT = "activator"; //$NON-NLS-1$
	private static final String ACTIVATOR_ID = "applicationID"; //$NON-NLS-1$
	private static final String ACTIVATOR_CLASS = "class"; //$NON-NLS-1$
	private static final String APPLICATION_PROVIDER_EXTENSION_POINT_ID = "com.dorlenex.mdw.core.application"; //$NON-NLS-1$

	/**
	 * A null or empty descriptor ID makes MDWorkbenchFactory pick its default application. The
	 * platform activator is then looked up by the workbench's own application ID, not by the
	 * descriptor's.
	 */
	static WorkbenchActivator create(WorkbenchApplicationDescriptor descriptor) {
		try {
			MDWorkbench workbench = null;
			String applicationID = descriptor.getId();
			if (((applicationID != null) && (applicationID.length() != 0))) {
				workbench = MDWorkbenchFactory.create(applicationID);
			} else {
				workbench = MDWorkbenchFactory.create();
			}
			MDWPlatformActivator activator = createPlatformActivator(workbench);
			return new WorkbenchActivatorSuccess(workbench, activator);
		} catch (CoreException e) {
			// The core exception's cause, when present, becomes the status exception so the
			// underlying error is logged. The text still comes from the wrapper's message.
			Throwable cause = e.getCause();
			if (cause == null) {
				cause = e;
			}
			org.eclipse.core.runtime.CoreException exception = new org.eclipse.core.runtime.CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform", -1, e.getMessage(), cause)); //$NON-NLS-1$
			return new WorkbenchActivatorFailure(exception);
		} catch (Throwable e) {
			org.eclipse.core.runtime.CoreException exception = new org.eclipse.core.runtime.CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform", -1, e.toString(), e)); //$NON-NLS-1$
			return new WorkbenchActivatorFailure(exception);
		}
	}

	static WorkbenchApplicationDescriptor createApplicationDescriptor() {
		String applicationID = getPlatformApplicationID();
		// With no ID, the descriptor gets an empty id and the product name.
		if (applicationID != null) {
			return createApplicationDescriptor(applicationID);
		}
		return new WorkbenchApplicationDescriptorImpl(null, null);
	}

	private static String getPlatformApplicationID() {
		String[] args = Platform.getApplicationArgs();
		if (args != null) {
			String applicationIdArg = "-applicationID"; //$NON-NLS-1$
			// The loop stops one short of the end because the ID is the following argument. For
			// arguments "-applicationID x", i=0 matches and returns x. A trailing "-applicationID"
			// with no value is ignored and the core fallback is used.
			for (int i = 0; i < args.length - 1; i++) {
				if (applicationIdArg.equals(args[i])) {
					return args[i + 1];
				}
			}
		}

		return MDWCore.DEFAULT.getAvailableApplicationProviderID();
	}

	/**
	 * The first configuration element whose id attribute equals the ID wins. An unknown ID still
	 * yields a descriptor carrying that ID, with no properties and the product name.
	 */
	private static WorkbenchApplicationDescriptor createApplicationDescriptor(String applicationID) {
		// search for application descriptor in the extension registry
		IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint(APPLICATION_PROVIDER_EXTENSION_POINT_ID);
		for (IExtension extension : extensionPoint.getExtensions()) {
			for (IConfigurationElement element : extension.getConfigurationElements()) {
				String id = element.getAttribute("id"); //$NON-NLS-1$
				if (applicationID.equals(id)) {
					return createApplicationDescriptor(element);
				}
			}
		}

		// return a default (empty descriptor)
		return new WorkbenchApplicationDescriptorImpl(applicationID, null);
	}

	private static WorkbenchApplicationDescriptor createApplicationDescriptor(IConfigurationElement element) {
		String id = element.getAttribute("id"); //$NON-NLS-1$
		String name = element.getAttribute("name"); //$NON-NLS-1$
		WorkbenchApplicationDescriptorImpl descriptor = new WorkbenchApplicationDescriptorImpl(id, name);
		// Each property child contributes its name and value attributes to the descriptor, in
		// manifest order.
		for (IConfigurationElement property : element.getChildren("property")) { //$NON-NLS-1$
			String propertyName = property.getAttribute("name"); //$NON-NLS-1$
			String propertyValue = property.getAttribute("value"); //$NON-NLS-1$
			descriptor.setProperty(propertyName, propertyValue);
		}
		return descriptor;
	}

	private static MDWPlatformActivator createPlatformActivator(MDWorkbench workbench) throws org.eclipse.core.runtime.CoreException {
		String applicationID = workbench.getApplication().getID();
		return createPlatformActivator(applicationID);
	}

	/**
	 * Only elements named activator whose applicationID attribute matches are considered. The
	 * first match is instantiated from its class attribute.
	 */
	private static MDWPlatformActivator createPlatformActivator(String applicationID) throws org.eclipse.core.runtime.CoreException {
		IConfigurationElement[] codes = Platform.getExtensionRegistry().getConfigurationElementsFor(ACTIVATOR_EXTENSION_POINT_ID);
		for (IConfigurationElement code : codes) {
			if (code.getName().equals(ACTIVATOR_ELEMENT)) {
				if (applicationID.equals(code.getAttribute(ACTIVATOR_ID))) {
					return (MDWPlatformActivator) code.createExecutableExtension(ACTIVATOR_CLASS);
				}
			}
		}
		// null means no activator is registered for the application; WorkbenchActivatorSuccess
		// then skips its start and stop calls.
		return null;
	}

	private WorkbenchActivatorFactory() {
	}
}
