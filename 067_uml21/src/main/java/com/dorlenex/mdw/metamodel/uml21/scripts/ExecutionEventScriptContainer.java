/*
 * Adds no methods to ScriptContainer; the ExecutionEvent self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExecutionEvent;

/**
 * Script context whose protected self field holds a ExecutionEvent.
 */
public class ExecutionEventScriptContainer extends ScriptContainer {

    protected ExecutionEvent self;
}
