/*
 * Adds no methods to ScriptContainer; the DecisionNode self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DecisionNode;

/**
 * Script context whose protected self field holds a DecisionNode.
 */
public class DecisionNodeScriptContainer extends ScriptContainer {

    protected DecisionNode self;
}
