/*
 * Adds only a protected Activity self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Activity;

/**
 * Script context whose protected self field holds a Activity.
 */
public class ActivityScriptContainer extends ScriptContainer {

    protected Activity self;
}
