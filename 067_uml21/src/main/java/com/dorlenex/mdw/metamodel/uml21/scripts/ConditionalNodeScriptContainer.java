/*
 * Adds only a protected ConditionalNode self field to ScriptContainer; nothing here assigns it, so
 * it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ConditionalNode;

/**
 * Script context whose protected self field holds a ConditionalNode.
 */
public class ConditionalNodeScriptContainer extends ScriptContainer {

    protected ConditionalNode self;
}
