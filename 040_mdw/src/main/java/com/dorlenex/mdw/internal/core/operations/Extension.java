/*
 * Looks up contributions to the operations extension point and wraps each matching configuration
 * element so callers can read its id and instantiate its factory.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.operations.OperationFactory;
import com.dorlenex.mdw.core.operations.OperationStatus;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * An extension to an operation extension point.
 */
public class Extension {

	public static Collection<Extension> getExtensions(String extensionPoint, OperationStatus status) {
		Collection<Extension> result = new ArrayList<Extension>();

		boolean foundExtensionPoint = false;

		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// A single pass collects "operation" elements whose extends attribute names the requested
		// point and checks that an "extensionPoint" element declares that id; the flag guard keeps
		// a later non-matching declaration from clearing an earlier match. The extensionPoint
		// argument must not be null.
		for (IConfigurationElement element : registry.getConfigurationElementsFor("com.dorlenex.mdw.core.operations")) {
			if ("operation".equals(element.getName())) {
				if (extensionPoint.equals(element.getAttribute("extends"))) {
					result.add(new Extension(element));
				}
			} else if ("extensionPoint".equals(element.getName()) && !foundExtensionPoint) {
				foundExtensionPoint = extensionPoint.equals(element.getAttribute("id"));
			}
		}

		// An undeclared point only adds a warning to the status; any operations that name it are
		// still returned.
		if (!foundExtensionPoint) {
			String message = "No such operation extension point: " + extensionPoint;
			status.addWarning(message);
		}
		return result;
	}

	private final IConfigurationElement element;
	
	private Extension(IConfigurationElement element) {
		this.element = element;
	}
	
	public String getId() {
		return element.getAttribute("id");
	}

	public OperationFactory createFactory() throws CoreException {
		// Instantiates the class named by the factory attribute; a failure to create it surfaces
		// as CoreException, and a class of another type fails the cast.
		return (OperationFactory) element.createExecutableExtension("factory");
	}
}
