/*
 * Base wrapper for sample, configuration and category extension elements. The constructor insists
 * on a non-empty name, and subclasses reuse validateRequiredAttribute and createError for their
 * own checks.
 */
package com.dorlenex.mdw.internal.platform.samples;

import com.dorlenex.mdw.platform.samples.SampleElement;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class SampleElementImpl implements SampleElement {

	private final IConfigurationElement element;
	private final String name;

	SampleElementImpl(IConfigurationElement element) throws CoreException {
		this.element = element;
		// The name is cached at construction; toString returns it, which the selection page shows
		// as the combo label.
		this.name = validateRequiredAttribute(SampleConstants.ATTRIBUTE_NAME);
	}
	
	final IStatus createError(String message) {
		// Builds an error status with code -1, the plugin id and no exception attached.
		return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.samples", -1, message, null);
	}
	
	final String validateRequiredAttribute(String name) throws CoreException {
		String value = element.getAttribute(name);
		// Null and empty values are both rejected; the message names the missing attribute.
		if (value != null && value.length() != 0) {
			return value;
		}
		else {
			throw new CoreException(createError("A required attribute is not provided: " + name));
		}
	}
	
	final IConfigurationElement getElement() {
		return element;
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public String toString() {
		return getName();
	}
}
