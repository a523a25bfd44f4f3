package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.OpaqueBehavior;

/**
 * Script context whose protected self field holds a OpaqueBehavior.
 */
public class OpaqueBehaviorScriptContainer extends ScriptContainer {

    protected OpaqueBehavior self;
}
