/*
 * Adds no methods to ScriptContainer; the FinalNode self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.FinalNode;

/**
 * Script context whose protected self field holds a FinalNode.
 */
public class FinalNodeScriptContainer extends ScriptContainer {

    protected FinalNode self;
}
