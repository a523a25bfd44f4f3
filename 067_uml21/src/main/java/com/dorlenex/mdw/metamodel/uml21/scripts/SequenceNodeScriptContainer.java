package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.SequenceNode;

/**
 * Script context whose protected self field holds a SequenceNode.
 */
public class SequenceNodeScriptContainer extends ScriptContainer {

    protected SequenceNode self;
}
