package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.MergeNode;

/**
 * Script context whose protected self field holds a MergeNode.
 */
public class MergeNodeScriptContainer extends ScriptContainer {

    protected MergeNode self;
}
