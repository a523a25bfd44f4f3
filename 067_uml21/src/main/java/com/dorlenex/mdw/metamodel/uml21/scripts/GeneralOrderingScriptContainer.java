/*
 * Adds no methods to ScriptContainer; the GeneralOrdering self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.GeneralOrdering;

/**
 * Script context whose protected self field holds a GeneralOrdering.
 */
public class GeneralOrderingScriptContainer extends ScriptContainer {

    protected GeneralOrdering self;
}
