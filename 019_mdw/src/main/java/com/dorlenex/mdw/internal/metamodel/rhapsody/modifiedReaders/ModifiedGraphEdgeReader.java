/*
 * Builds a GraphEdge model object from a Rhapsody COM graph edge and links it to its source and
 * target figures. The new edge is registered in graphMap before its common graph fields are filled
 * and before its ends are resolved. Each end reuses a figure already registered there or is built
 * through ModifiedGraphElementReader.build.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPGraphEdge;
import com.telelogic.rhapsody.core.IRPGraphElement;

import java.util.Map;

/**
 * Reads a link of a diagram into a figure, registered in graphMap.
 */
public class ModifiedGraphEdgeReader extends ModifiedGraphElementReader {

	public static GraphEdge build(IRPGraphEdge comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor, Map graphMap) {
		GraphEdge rhpObject = (GraphEdge) factory.create(RhapsodyPackage.eINSTANCE.getGraphEdge());
		// Registering before filling means any later lookup of this COM edge in graphMap during
		// the same run finds this object instead of building another one.
		registerGraph(comObject, rhpObject, graphMap);
		build(rhpObject, comObject, factory, objects, true, reader, policy, mdwProgressMonitor, graphMap);
		IRPGraphElement source = comObject.getSource();
		if (source != null) {
			// A missing end is skipped and leaves source or target unset. When the end is already
			// in graphMap, findGraph is called twice, once to test and once to use the result.
			rhpObject.setSource(findGraph(source, graphMap) != null ? findGraph(source, graphMap)
					: ModifiedGraphElementReader.build(source, factory, objects, reader, policy, mdwProgressMonitor, graphMap));
		}
		IRPGraphElement target = comObject.getTarget();
		if (target != null) {
			rhpObject.setTarget(findGraph(target, graphMap) != null ? findGraph(target, graphMap)
					: ModifiedGraphElementReader.build(target, factory, objects, reader, policy, mdwProgressMonitor, graphMap));
		}
		return rhpObject;
	}
}
