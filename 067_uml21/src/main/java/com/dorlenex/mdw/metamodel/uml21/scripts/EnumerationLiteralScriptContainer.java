/*
 * Adds no methods to ScriptContainer; the EnumerationLiteral self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.EnumerationLiteral;

/**
 * Script context whose protected self field holds a EnumerationLiteral.
 */
public class EnumerationLiteralScriptContainer extends ScriptContainer {

    protected EnumerationLiteral self;
}
