/*
 * Adds no methods to ScriptContainer; the Event self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Event;

/**
 * Script context whose protected self field holds a Event.
 */
public class EventScriptContainer extends ScriptContainer {

    protected Event self;
}
