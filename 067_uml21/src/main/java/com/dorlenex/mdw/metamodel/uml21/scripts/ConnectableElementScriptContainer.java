/*
 * Adds only a protected ConnectableElement self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ConnectableElement;

/**
 * Script context whose protected self field holds a ConnectableElement.
 */
public class ConnectableElementScriptContainer extends ScriptContainer {

    protected ConnectableElement self;
}
