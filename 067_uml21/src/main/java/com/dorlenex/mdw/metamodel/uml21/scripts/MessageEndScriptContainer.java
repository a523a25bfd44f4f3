package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.MessageEnd;

/**
 * Script context whose protected self field holds a MessageEnd.
 */
public class MessageEndScriptContainer extends ScriptContainer {

    protected MessageEnd self;
}
