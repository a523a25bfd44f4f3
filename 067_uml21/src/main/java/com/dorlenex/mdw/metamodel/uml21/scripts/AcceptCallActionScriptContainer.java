/*
 * Adds only a protected AcceptCallAction self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.AcceptCallAction;

/**
 * Script context whose protected self field holds a AcceptCallAction.
 */
public class AcceptCallActionScriptContainer extends ScriptContainer {

    protected AcceptCallAction self;
}
