/*
 * Adds no methods to ScriptContainer; the ExtensionPoint self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExtensionPoint;

/**
 * Script context whose protected self field holds a ExtensionPoint.
 */
public class ExtensionPointScriptContainer extends ScriptContainer {

    protected ExtensionPoint self;
}
