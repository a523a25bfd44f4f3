/*
 * Base for registry descriptors: it wraps one configuration element, requires its id attribute,
 * and gives subclasses shared attribute and metamodel validation.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.core.model.Metamodel;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Core support of extension point descriptors.
 */
public class ExtensionDescriptor {

	static final String ATTRIBUTE_ID = "id";

	private final IConfigurationElement element;

	protected ExtensionDescriptor(IConfigurationElement element) throws CoreException {
		this.element = element;
		validateAttribute(ATTRIBUTE_ID);
	}

	protected void validateAttribute(String attributeName) throws CoreException {
		RegistryUtils.validateAttribute(element, attributeName);
	}

	protected IConfigurationElement getElement() {
		return element;
	}

	public final String getID() {
		return element.getAttribute(ATTRIBUTE_ID);
	}

	protected Metamodel validateMetamodel(String attributeName) throws CoreException {
		String metamodelID = element.getAttribute(attributeName);
		// A missing or empty attribute means no metamodel and returns null without validation, so
		// only a non-empty ID reaches RegistryUtils.validateMetamodel.
		if ((metamodelID == null) || (metamodelID.length() == 0)) {
			return null;
		}
		
		return RegistryUtils.validateMetamodel(element, attributeName);
	}
	
	@Override
	public String toString() {
		return getID();
	}

}
