/*
 * Adds no methods to ScriptContainer; the Extend self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Extend;

/**
 * Script context whose protected self field holds a Extend.
 */
public class ExtendScriptContainer extends ScriptContainer {

    protected Extend self;
}
