/*
 * Adapts the element-reading routines inherited from RhapsodyComReaderUtils to Node: one build
 * overload turns an IRPNode into a Node, and the other fills a Node that already exists.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPNode;

import java.util.Map;

/**
 * Reads a Node of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyNodeReader extends RhapsodyComReaderUtils {

	/**
	 * Single reader created when the class loads and reachable without constructing another.
	 */
	public static RhapsodyNodeReader instance = new RhapsodyNodeReader();

	/**
	 * @return the Node read from the element, the one already read, or null when the element is left out
	 */
	public Node build(IRPNode comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// A null result from buildElement stays null through the cast, while an object of any
		// other type would throw ClassCastException here.
		return (Node) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Node from the element.
	 */
	public void build(Node rhpObject, IRPNode comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Only this overload takes doFullExport, and it passes the flag on unchanged; nothing here
		// checks that rhpObject and comObject belong together.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
