/*
 * Adds no methods to ScriptContainer; the InteractionOperand self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperand;

/**
 * Script context whose protected self field holds a InteractionOperand.
 */
public class InteractionOperandScriptContainer extends ScriptContainer {

    protected InteractionOperand self;
}
