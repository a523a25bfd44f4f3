/*
 * Adds only a protected Behavior self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Behavior;

/**
 * Script context whose protected self field holds a Behavior.
 */
public class BehaviorScriptContainer extends ScriptContainer {

    protected Behavior self;
}
