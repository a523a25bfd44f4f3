/*
 * Adds no methods to ScriptContainer; the LiteralNull self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LiteralNull;

/**
 * Script context whose protected self field holds a LiteralNull.
 */
public class LiteralNullScriptContainer extends ScriptContainer {

    protected LiteralNull self;
}
