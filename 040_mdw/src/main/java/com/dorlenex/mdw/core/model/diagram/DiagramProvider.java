/*
 * Contract of the pluggable diagram source: it receives the object, the request options and the
 * context of the running connector, and returns an image.
 */
package com.dorlenex.mdw.core.model.diagram;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;

/**
 * Gives the diagram image of a model object. A model reader names its provider class in the
 * connector property "mdw.diagramProvider".
 */
public interface DiagramProvider {

	DiagramImage getDiagram(MDWObject concept, DiagramOptions options, ConnectorContext context) throws CoreException;
}
