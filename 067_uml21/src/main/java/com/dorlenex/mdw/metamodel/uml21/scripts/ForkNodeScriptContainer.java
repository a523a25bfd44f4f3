/*
 * Adds no methods to ScriptContainer; the ForkNode self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ForkNode;

/**
 * Script context whose protected self field holds a ForkNode.
 */
public class ForkNodeScriptContainer extends ScriptContainer {

    protected ForkNode self;
}
