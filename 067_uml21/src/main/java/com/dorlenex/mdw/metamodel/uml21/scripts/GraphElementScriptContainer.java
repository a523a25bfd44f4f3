/*
 * Adds no methods to ScriptContainer; the GraphElement self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;

/**
 * Script context whose protected self field holds a GraphElement.
 */
public class GraphElementScriptContainer extends ScriptContainer {

    protected GraphElement self;
}
