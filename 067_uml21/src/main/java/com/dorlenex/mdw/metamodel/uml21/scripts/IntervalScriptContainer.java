/*
 * Adds no methods to ScriptContainer; the Interval self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Interval;

/**
 * Script context whose protected self field holds a Interval.
 */
public class IntervalScriptContainer extends ScriptContainer {

    protected Interval self;
}
