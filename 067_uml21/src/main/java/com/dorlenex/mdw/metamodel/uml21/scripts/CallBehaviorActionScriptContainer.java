/*
 * Adds only a protected CallBehaviorAction self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CallBehaviorAction;

/**
 * Script context whose protected self field holds a CallBehaviorAction.
 */
public class CallBehaviorActionScriptContainer extends ScriptContainer {

    protected CallBehaviorAction self;
}
