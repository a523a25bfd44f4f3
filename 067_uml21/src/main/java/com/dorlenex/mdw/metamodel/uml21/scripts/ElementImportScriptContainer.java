/*
 * Adds no methods to ScriptContainer; the ElementImport self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;

/**
 * Script context whose protected self field holds a ElementImport.
 */
public class ElementImportScriptContainer extends ScriptContainer {

    protected ElementImport self;
}
