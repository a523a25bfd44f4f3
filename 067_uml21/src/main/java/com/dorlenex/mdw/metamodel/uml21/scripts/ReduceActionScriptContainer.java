package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReduceAction;

/**
 * Script context whose protected self field holds a ReduceAction.
 */
public class ReduceActionScriptContainer extends ScriptContainer {

    protected ReduceAction self;
}
