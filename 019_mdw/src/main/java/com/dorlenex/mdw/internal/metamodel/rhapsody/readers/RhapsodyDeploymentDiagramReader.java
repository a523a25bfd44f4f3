/*
 * Typed access to the shared reading helpers for deployment diagrams: buildElement supplies a
 * DeploymentDiagram after a cast, and fillElement completes one the caller already holds.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPDeploymentDiagram;

import java.util.Map;

/**
 * Reads a DeploymentDiagram of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyDeploymentDiagramReader extends RhapsodyComReaderUtils {

	/**
	 * Shared instance of a reader that declares no fields of its own; the state its methods use
	 * reaches them through arguments.
	 */
	public static RhapsodyDeploymentDiagramReader instance = new RhapsodyDeploymentDiagramReader();

	/**
	 * @return the DeploymentDiagram read from the element, the one already read, or null when the element is left out
	 */
	public DeploymentDiagram build(IRPDeploymentDiagram comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null passes the cast, so a left-out diagram reaches the caller as null; any other type
		// throws ClassCastException.
		return (DeploymentDiagram) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the DeploymentDiagram from the element.
	 */
	public void build(DeploymentDiagram rhpObject, IRPDeploymentDiagram comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Every argument is forwarded unchanged and in order, and the caller sees the outcome only
		// through the objects it passed in.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
