/*
 * Adds no methods to ScriptContainer; the FlowFinalNode self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.FlowFinalNode;

/**
 * Script context whose protected self field holds a FlowFinalNode.
 */
public class FlowFinalNodeScriptContainer extends ScriptContainer {

    protected FlowFinalNode self;
}
