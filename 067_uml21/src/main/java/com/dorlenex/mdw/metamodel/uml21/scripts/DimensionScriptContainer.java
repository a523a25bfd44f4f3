/*
 * Adds no methods to ScriptContainer; the Dimension self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Dimension;

/**
 * Script context whose protected self field holds a Dimension.
 */
public class DimensionScriptContainer extends ScriptContainer {

    protected Dimension self;
}
