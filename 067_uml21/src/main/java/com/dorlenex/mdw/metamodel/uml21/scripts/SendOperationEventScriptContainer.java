package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.SendOperationEvent;

/**
 * Script context whose protected self field holds a SendOperationEvent.
 */
public class SendOperationEventScriptContainer extends ScriptContainer {

    protected SendOperationEvent self;
}
