/*
 * Adds only a protected CoreSemanticModelBridge self field to ScriptContainer; nothing here
 * assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;

/**
 * Script context whose protected self field holds a CoreSemanticModelBridge.
 */
public class CoreSemanticModelBridgeScriptContainer extends ScriptContainer {

    protected CoreSemanticModelBridge self;
}
