/*
 * Adds no methods to ScriptContainer; the LiteralBoolean self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LiteralBoolean;

/**
 * Script context whose protected self field holds a LiteralBoolean.
 */
public class LiteralBooleanScriptContainer extends ScriptContainer {

    protected LiteralBoolean self;
}
