/*
 * Adds no methods to ScriptContainer; the DiagramProperty self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;

/**
 * Script context whose protected self field holds a DiagramProperty.
 */
public class DiagramPropertyScriptContainer extends ScriptContainer {

    protected DiagramProperty self;
}
