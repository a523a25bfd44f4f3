/*
 * Adds only a protected ControlFlow self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ControlFlow;

/**
 * Script context whose protected self field holds a ControlFlow.
 */
public class ControlFlowScriptContainer extends ScriptContainer {

    protected ControlFlow self;
}
