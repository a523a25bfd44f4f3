/*
 * Always fails with a CoreException whose message names the provider from the options' "provider"
 * property; no diagram is ever produced.
 */
package com.dorlenex.mdw.internal.core.model.diagram;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.model.diagram.DiagramOptions;
import com.dorlenex.mdw.core.model.diagram.DiagramProvider;
import com.dorlenex.mdw.core.model.io.ConnectorContext;

/**
 * Stands for an Eclipse diagram provider named in the options when the evaluation runs outside
 * Eclipse: it has no diagrams and refuses every request.
 */
public class UnavailableDiagramProvider implements DiagramProvider {

	@Override
	public DiagramImage getDiagram(MDWObject concept, DiagramOptions options, ConnectorContext context) throws CoreException {
		// A missing "provider" property shows as null in the message; options itself must not be
		// null.
		throw new CoreException("The diagram provider '" + options.getProperties().get("provider") + "' is only available in an Eclipse based environment");
	}
}
