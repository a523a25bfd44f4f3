/*
 * Adds no methods to ScriptContainer; the Ellipse self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Ellipse;

/**
 * Script context whose protected self field holds a Ellipse.
 */
public class EllipseScriptContainer extends ScriptContainer {

    protected Ellipse self;
}
