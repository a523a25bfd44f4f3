package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LoopNode;

/**
 * Script context whose protected self field holds a LoopNode.
 */
public class LoopNodeScriptContainer extends ScriptContainer {

    protected LoopNode self;
}
