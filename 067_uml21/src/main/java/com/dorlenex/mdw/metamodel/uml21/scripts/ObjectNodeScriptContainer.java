package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ObjectNode;

/**
 * Script context whose protected self field holds a ObjectNode.
 */
public class ObjectNodeScriptContainer extends ScriptContainer {

    protected ObjectNode self;
}
