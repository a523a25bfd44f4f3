/*
 * Adds no methods to ScriptContainer; the InterruptibleActivityRegion self field is never assigned
 * in this class, so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InterruptibleActivityRegion;

/**
 * Script context whose protected self field holds a InterruptibleActivityRegion.
 */
public class InterruptibleActivityRegionScriptContainer extends ScriptContainer {

    protected InterruptibleActivityRegion self;
}
