/*
 * Builds a GraphNode model object from a Rhapsody COM graph node. It registers the node in
 * graphMap under that COM node and then fills its common graph fields through the inherited build
 * with full export on.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPGraphNode;

import java.util.Map;

/**
 * Reads a shape of a diagram into a figure, registered in graphMap.
 */
public class ModifiedGraphNodeReader extends ModifiedGraphElementReader {

	public static GraphNode build(IRPGraphNode comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor, Map graphMap) {
		GraphNode rhpObject = (GraphNode) factory.create(RhapsodyPackage.eINSTANCE.getGraphNode());
		// Registration comes first, so later lookups such as an edge resolving this node as its
		// end find this object instead of creating a second one.
		registerGraph(comObject, rhpObject, graphMap);
		build(rhpObject, comObject, factory, objects, true, reader, policy, mdwProgressMonitor, graphMap);
		return rhpObject;
	}
}
