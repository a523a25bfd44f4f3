package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge;

/**
 * Script context whose protected self field holds a SemanticModelBridge.
 */
public class SemanticModelBridgeScriptContainer extends ScriptContainer {

    protected SemanticModelBridge self;
}
