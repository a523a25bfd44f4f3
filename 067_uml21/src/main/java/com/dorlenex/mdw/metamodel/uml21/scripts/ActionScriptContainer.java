/*
 * Adds only a protected Action self field; nothing here assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Action;

/**
 * Script context whose protected self field holds a Action.
 */
public class ActionScriptContainer extends ScriptContainer {

    protected Action self;
}
