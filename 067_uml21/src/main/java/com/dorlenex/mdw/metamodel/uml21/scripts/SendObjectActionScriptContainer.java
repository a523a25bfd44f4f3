package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.SendObjectAction;

/**
 * Script context whose protected self field holds a SendObjectAction.
 */
public class SendObjectActionScriptContainer extends ScriptContainer {

    protected SendObjectAction self;
}
