/*
 * Adds no methods to ScriptContainer; the DiagramElement self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;

/**
 * Script context whose protected self field holds a DiagramElement.
 */
public class DiagramElementScriptContainer extends ScriptContainer {

    protected DiagramElement self;
}
