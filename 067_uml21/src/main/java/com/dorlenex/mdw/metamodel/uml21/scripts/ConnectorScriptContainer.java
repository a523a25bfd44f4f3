/*
 * Adds only a protected Connector self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Connector;

/**
 * Script context whose protected self field holds a Connector.
 */
public class ConnectorScriptContainer extends ScriptContainer {

    protected Connector self;
}
