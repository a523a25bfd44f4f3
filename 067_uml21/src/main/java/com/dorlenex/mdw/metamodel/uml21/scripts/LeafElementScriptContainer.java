/*
 * Adds no methods to ScriptContainer; the LeafElement self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LeafElement;

/**
 * Script context whose protected self field holds a LeafElement.
 */
public class LeafElementScriptContainer extends ScriptContainer {

    protected LeafElement self;
}
