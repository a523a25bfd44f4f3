/*
 * Adds no methods to ScriptContainer; the ExtensionEnd self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExtensionEnd;

/**
 * Script context whose protected self field holds a ExtensionEnd.
 */
public class ExtensionEndScriptContainer extends ScriptContainer {

    protected ExtensionEnd self;
}
