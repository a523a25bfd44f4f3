/*
 * Adds no methods to ScriptContainer; the Diagram self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Diagram;

/**
 * Script context whose protected self field holds a Diagram.
 */
public class DiagramScriptContainer extends ScriptContainer {

    protected Diagram self;
}
