/*
 * Adds only a protected Collaboration self field to ScriptContainer; nothing here assigns it, so
 * it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Collaboration;

/**
 * Script context whose protected self field holds a Collaboration.
 */
public class CollaborationScriptContainer extends ScriptContainer {

    protected Collaboration self;
}
