/*
 * Adds no methods to ScriptContainer; the DurationInterval self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DurationInterval;

/**
 * Script context whose protected self field holds a DurationInterval.
 */
public class DurationIntervalScriptContainer extends ScriptContainer {

    protected DurationInterval self;
}
