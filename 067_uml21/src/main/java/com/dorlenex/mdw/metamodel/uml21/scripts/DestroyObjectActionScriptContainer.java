/*
 * Adds no methods to ScriptContainer; the DestroyObjectAction self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DestroyObjectAction;

/**
 * Script context whose protected self field holds a DestroyObjectAction.
 */
public class DestroyObjectActionScriptContainer extends ScriptContainer {

    protected DestroyObjectAction self;
}
