package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ObjectFlow;

/**
 * Script context whose protected self field holds a ObjectFlow.
 */
public class ObjectFlowScriptContainer extends ScriptContainer {

    protected ObjectFlow self;
}
