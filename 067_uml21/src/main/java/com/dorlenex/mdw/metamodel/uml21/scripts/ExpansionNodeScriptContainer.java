/*
 * Adds no methods to ScriptContainer; the ExpansionNode self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExpansionNode;

/**
 * Script context whose protected self field holds a ExpansionNode.
 */
public class ExpansionNodeScriptContainer extends ScriptContainer {

    protected ExpansionNode self;
}
