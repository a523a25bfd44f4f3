package com.dorlenex.mdw.internal.platform.model.diagrams.registry;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.PlatformPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Base class for IConfigurationElement based descriptors.
 * 
 */
public class ExtensionDescriptor {

	static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$

	private final IConfigurationElement element;

	protected ExtensionDescriptor(IConfigurationElement element) throws CoreException {
		this.element = element;
		// Every subclass gets this check before its own, so any constructed descriptor has a
		// non-empty id for getID and toString.
		validateAttribute(ATTRIBUTE_ID);
	}

	/**
	 * An empty string counts as missing, the same as null. The thrown CoreException carries an
	 * ERROR status that callers can log directly.
	 */
	protected void validateAttribute(String attributeName) throws CoreException {
		String value = element.getAttribute(attributeName);
		if (value == null || value.length() == 0) {
			String message = "A required attribute is not provided: " + attributeName; //$NON-NLS-1$
			IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, message, null); //$NON-NLS-1$
			throw new CoreException(status);
		}
	}

	protected final IConfigurationElement getElement() {
		return element;
	}
	
	public final String getID() {
		return element.getAttribute(ATTRIBUTE_ID);
	}
	
	/**
	 * Returns the Metamodel contributed by this descriptor.
	 * 
	 * @return the Metamodel contributed by this descriptor, or null if the attribute is not provided.
	 * @throws CoreException if no metamodel corresponds to the attribute value.
	 */
	protected Metamodel validateMetamodel(String attributeName) throws CoreException {
		String metamodelID = element.getAttribute(attributeName);
		// A missing attribute is not an error here. Subclasses that require a metamodel must call
		// validateAttribute first.
		if (metamodelID == null || metamodelID.length() == 0) {
			return null;
		} else {
			try {
				return PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
			} catch (com.dorlenex.mdw.core.CoreException e) {
				String message = "Unknown metamodel: " + metamodelID; //$NON-NLS-1$
				IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, message, null); //$NON-NLS-1$
				throw new CoreException(status);
			}
		}
	}

	@Override
	public String toString() {
		return getID();
	}
}
