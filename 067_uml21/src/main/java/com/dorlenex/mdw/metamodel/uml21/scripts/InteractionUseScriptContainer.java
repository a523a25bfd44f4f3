/*
 * Adds no methods to ScriptContainer; the InteractionUse self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InteractionUse;

/**
 * Script context whose protected self field holds a InteractionUse.
 */
public class InteractionUseScriptContainer extends ScriptContainer {

    protected InteractionUse self;
}
