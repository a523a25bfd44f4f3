/*
 * Adds no methods to ScriptContainer; the DestroyLinkAction self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DestroyLinkAction;

/**
 * Script context whose protected self field holds a DestroyLinkAction.
 */
public class DestroyLinkActionScriptContainer extends ScriptContainer {

    protected DestroyLinkAction self;
}
