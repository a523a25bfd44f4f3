/*
 * Adds only a protected ConnectorEnd self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;

/**
 * Script context whose protected self field holds a ConnectorEnd.
 */
public class ConnectorEndScriptContainer extends ScriptContainer {

    protected ConnectorEnd self;
}
