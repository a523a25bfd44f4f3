/*
 * Adds no methods to ScriptContainer; the CreationEvent self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CreationEvent;

/**
 * Script context whose protected self field holds a CreationEvent.
 */
public class CreationEventScriptContainer extends ScriptContainer {

    protected CreationEvent self;
}
