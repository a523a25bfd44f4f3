/*
 * Adds no methods to ScriptContainer; the Enumeration self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Enumeration;

/**
 * Script context whose protected self field holds a Enumeration.
 */
public class EnumerationScriptContainer extends ScriptContainer {

    protected Enumeration self;
}
