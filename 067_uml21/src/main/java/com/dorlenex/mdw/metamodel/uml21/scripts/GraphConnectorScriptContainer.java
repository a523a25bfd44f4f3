/*
 * Adds no methods to ScriptContainer; the GraphConnector self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;

/**
 * Script context whose protected self field holds a GraphConnector.
 */
public class GraphConnectorScriptContainer extends ScriptContainer {

    protected GraphConnector self;
}
