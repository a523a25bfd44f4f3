/*
 * Looks up a diagram provider among the contributions in the Eclipse extension registry and
 * instantiates its class. The registry is scanned on every call and nothing is cached, so each
 * call yields a new provider object.
 */
package com.dorlenex.mdw.internal.core.eclipse;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.diagram.DiagramProvider;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * Creates the diagram providers contributed to the extension point
 * com.dorlenex.mdw.core.diagramProvider (element diagramProvider, attributes id and class).
 */
public final class DiagramProviderRegistry {

    private static final String EXTENSION_POINT_ID = "com.dorlenex.mdw.core.diagramProvider"; //$NON-NLS-1$
    private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$
    private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

    private DiagramProviderRegistry() {
    }

    /**
     * Returns a new instance of the diagram provider contributed with the given id.
     */
    public static DiagramProvider createDiagramProvider(String id) throws CoreException {
        for (IConfigurationElement e : Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT_ID)) {
            // The id must not be null and is compared exactly. The first contribution with that id
            // wins. A platform CoreException from creating the class is rethrown as the workbench
            // CoreException, and when nothing matches, a CoreException naming the id is thrown.
            if (id.equals(e.getAttribute(ATTRIBUTE_ID))) {
                try {
                    return (DiagramProvider) e.createExecutableExtension(ATTRIBUTE_CLASS);
                } catch (org.eclipse.core.runtime.CoreException ex) {
                    throw new CoreException(ex.getMessage(), ex);
                }
            }
        }
        throw new CoreException("Unknown diagram provider: " + id); //$NON-NLS-1$
    }
}
