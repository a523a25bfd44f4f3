package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Node;

/**
 * Script context whose protected self field holds a Node.
 */
public class NodeScriptContainer extends ScriptContainer {

    protected Node self;
}
