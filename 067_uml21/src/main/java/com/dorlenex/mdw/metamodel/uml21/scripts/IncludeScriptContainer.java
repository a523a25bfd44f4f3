/*
 * Adds no methods to ScriptContainer; the Include self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Include;

/**
 * Script context whose protected self field holds a Include.
 */
public class IncludeScriptContainer extends ScriptContainer {

    protected Include self;
}
