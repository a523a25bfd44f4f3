/*
 * Adds only a protected ConnectionPointReference self field to ScriptContainer; nothing in this
 * class assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ConnectionPointReference;

/**
 * Script context whose protected self field holds a ConnectionPointReference.
 */
public class ConnectionPointReferenceScriptContainer extends ScriptContainer {

    protected ConnectionPointReference self;
}
