/*
 * Adds no methods to ScriptContainer; the ExceptionHandler self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExceptionHandler;

/**
 * Script context whose protected self field holds a ExceptionHandler.
 */
public class ExceptionHandlerScriptContainer extends ScriptContainer {

    protected ExceptionHandler self;
}
