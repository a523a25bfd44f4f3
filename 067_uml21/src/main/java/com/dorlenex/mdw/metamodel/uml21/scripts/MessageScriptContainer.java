package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Message;

/**
 * Script context whose protected self field holds a Message.
 */
public class MessageScriptContainer extends ScriptContainer {

    protected Message self;
}
