/*
 * Adds no methods to ScriptContainer; the GraphNode self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;

/**
 * Script context whose protected self field holds a GraphNode.
 */
public class GraphNodeScriptContainer extends ScriptContainer {

    protected GraphNode self;
}
