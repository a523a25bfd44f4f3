/*
 * Adds no methods to ScriptContainer; the GraphEdge self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;

/**
 * Script context whose protected self field holds a GraphEdge.
 */
public class GraphEdgeScriptContainer extends ScriptContainer {

    protected GraphEdge self;
}
