package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.SendSignalAction;

/**
 * Script context whose protected self field holds a SendSignalAction.
 */
public class SendSignalActionScriptContainer extends ScriptContainer {

    protected SendSignalAction self;
}
