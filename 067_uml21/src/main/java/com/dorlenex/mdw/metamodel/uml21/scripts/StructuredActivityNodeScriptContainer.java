package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.StructuredActivityNode;

/**
 * Script context whose protected self field holds a StructuredActivityNode.
 */
public class StructuredActivityNodeScriptContainer extends ScriptContainer {

    protected StructuredActivityNode self;
}
