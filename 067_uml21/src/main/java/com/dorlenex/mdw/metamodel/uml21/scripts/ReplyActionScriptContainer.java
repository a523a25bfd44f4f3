package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReplyAction;

/**
 * Script context whose protected self field holds a ReplyAction.
 */
public class ReplyActionScriptContainer extends ScriptContainer {

    protected ReplyAction self;
}
