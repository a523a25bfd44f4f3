/*
 * Adds no methods to ScriptContainer; the InitialNode self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InitialNode;

/**
 * Script context whose protected self field holds a InitialNode.
 */
public class InitialNodeScriptContainer extends ScriptContainer {

    protected InitialNode self;
}
