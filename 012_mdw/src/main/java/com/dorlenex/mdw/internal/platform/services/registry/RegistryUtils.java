/*
 * Reads the attributes of extension registry elements and creates the classes they name, turning
 * every problem into a CoreException whose error status names the plug-in. createExtensionInstance
 * first runs validateAttribute on the class attribute, so a missing class is reported with the
 * same message as any other required attribute. It then checks the created object against the
 * expected type before handing it back.
 */
package com.dorlenex.mdw.internal.platform.services.registry;

import com.dorlenex.mdw.platform.services.ServicesPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Helpers reading the contributions of the services extension points.
 */
public final class RegistryUtils {

	/**
	 * Returns the value of a required attribute.
	 * 
	 * @throws CoreException if the element has no value, or an empty one, for the attribute
	 */
	public static String validateAttribute(IConfigurationElement element, String attribute) throws CoreException {
		String value = element.getAttribute(attribute);
		// A null and an empty string are both treated as missing, so callers can count on a
		// non-empty value; the message names the element and its contributor so the bad
		// contribution can be found.
		if (value == null || value.length() == 0) {
			throw new CoreException(new Status(IStatus.ERROR, ServicesPlugin.PLUGIN_ID, "Missing attribute '" + attribute + "' in element '" + element.getName() //$NON-NLS-1$ //$NON-NLS-2$
					+ "' contributed by " + element.getContributor().getName())); //$NON-NLS-1$
		}
		return value;
	}

	/**
	 * Creates the instance of the class named by an attribute of the element, and checks it is of
	 * the expected type.
	 * 
	 * @param id the identifier of the contribution, for the error messages
	 * @throws CoreException if the class is missing, cannot be created or has another type
	 */
	public static <T> T createExtensionInstance(IConfigurationElement element, String id, String attribute, Class<T> type) throws CoreException {
		// The returned value is not needed: the call only makes a missing or empty class attribute
		// fail with the message above, before the registry tries to create anything.
		validateAttribute(element, attribute);
		Object instance = element.createExecutableExtension(attribute);
		// The registry hands back a plain Object; a contribution naming a class of another type is
		// rejected here rather than failing with a ClassCastException in the caller.
		if (!type.isInstance(instance)) {
			throw new CoreException(new Status(IStatus.ERROR, ServicesPlugin.PLUGIN_ID, "The class " + instance.getClass().getName() + " given by '" + attribute //$NON-NLS-1$ //$NON-NLS-2$
					+ "' of " + id + " is not a " + type.getName())); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Cannot fail, since isInstance has just been checked; it only gives the value its generic
		// type.
		return type.cast(instance);
	}

	/**
	 * Only static helpers, so no instances.
	 */
	private RegistryUtils() {
	}
}
