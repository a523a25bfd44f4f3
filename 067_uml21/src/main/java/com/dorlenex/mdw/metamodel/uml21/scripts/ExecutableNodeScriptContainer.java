/*
 * Adds no methods to ScriptContainer; the ExecutableNode self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExecutableNode;

/**
 * Script context whose protected self field holds a ExecutableNode.
 */
public class ExecutableNodeScriptContainer extends ScriptContainer {

    protected ExecutableNode self;
}
