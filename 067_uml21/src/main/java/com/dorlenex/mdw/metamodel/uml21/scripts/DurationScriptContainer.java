/*
 * Adds no methods to ScriptContainer; the Duration self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Duration;

/**
 * Script context whose protected self field holds a Duration.
 */
public class DurationScriptContainer extends ScriptContainer {

    protected Duration self;
}
