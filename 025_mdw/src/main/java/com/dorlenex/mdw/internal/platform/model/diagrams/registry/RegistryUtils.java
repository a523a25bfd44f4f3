package com.dorlenex.mdw.internal.platform.model.diagrams.registry;

import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;

/**
 * Package-private helper for the registry descriptors.
 */
class RegistryUtils {

	// avoid directly-created instances
	private RegistryUtils() {
	}

	/**
	 * Creates an instance defined by the given attribute.
	 * 
	 * @param element the configuration element.
	 * @param id the original contribution id.
	 * @param attributeName the configuration element attribute name.
	 * @param expectedClass the expected interface or null.
	 * @return the instance or null if it can't be created.
	 */
	static Object createExtensionInstance(IConfigurationElement element, final String id, final String attributeName, final Class<?> expectedClass) {

		final IConfigurationElement me = element;
		// A one-element array lets the anonymous runnable hand its result back. It stays null if
		// run fails.
		final Object[] result = new Object[1];

		ISafeRunnable code = new ISafeRunnable() {
			public void run() throws Exception {
				Object instance = me.createExecutableExtension(attributeName);
				// Passing a null expectedClass disables the type check.
				if (instance != null && expectedClass != null) {
					if (!expectedClass.isInstance(instance)) {
						throw new ClassCastException(instance.getClass().getName() + " is not a subclass of " //$NON-NLS-1$
								+ expectedClass.getName());
					}
				}
				// Assigned only after the type check passes, so an instance of the wrong type
				// yields null.
				result[0] = instance;
			}

			public void handleException(Throwable e) {
				String message = "Error instantiating " + me.getName() + " " + id; //$NON-NLS-1$ //$NON-NLS-2$
				IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e); //$NON-NLS-1$
				// Failures are reported to the user in an error dialog and then swallowed. Callers
				// receive null and must handle it.
				ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, message, status);
			}
		};
		SafeRunner.run(code);
		return result[0];
	}

}
