/*
 * Adds no methods to ScriptContainer; the InvocationAction self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InvocationAction;

/**
 * Script context whose protected self field holds a InvocationAction.
 */
public class InvocationActionScriptContainer extends ScriptContainer {

    protected InvocationAction self;
}
