/*
 * Adds no methods to ScriptContainer; the Extension self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Extension;

/**
 * Script context whose protected self field holds a Extension.
 */
public class ExtensionScriptContainer extends ScriptContainer {

    protected Extension self;
}
