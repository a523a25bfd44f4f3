/*
 * Adds no methods to ScriptContainer; the DestructionEvent self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DestructionEvent;

/**
 * Script context whose protected self field holds a DestructionEvent.
 */
public class DestructionEventScriptContainer extends ScriptContainer {

    protected DestructionEvent self;
}
