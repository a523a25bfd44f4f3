/*
 * Adds only a protected CollaborationUse self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CollaborationUse;

/**
 * Script context whose protected self field holds a CollaborationUse.
 */
public class CollaborationUseScriptContainer extends ScriptContainer {

    protected CollaborationUse self;
}
