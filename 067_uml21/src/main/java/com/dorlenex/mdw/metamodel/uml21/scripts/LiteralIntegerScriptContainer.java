/*
 * Adds no methods to ScriptContainer; the LiteralInteger self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LiteralInteger;

/**
 * Script context whose protected self field holds a LiteralInteger.
 */
public class LiteralIntegerScriptContainer extends ScriptContainer {

    protected LiteralInteger self;
}
