/*
 * Adds only a protected AcceptEventAction self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.AcceptEventAction;

/**
 * Script context whose protected self field holds a AcceptEventAction.
 */
public class AcceptEventActionScriptContainer extends ScriptContainer {

    protected AcceptEventAction self;
}
