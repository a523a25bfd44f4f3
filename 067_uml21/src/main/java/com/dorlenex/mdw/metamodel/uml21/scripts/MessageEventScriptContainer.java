package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.MessageEvent;

/**
 * Script context whose protected self field holds a MessageEvent.
 */
public class MessageEventScriptContainer extends ScriptContainer {

    protected MessageEvent self;
}
