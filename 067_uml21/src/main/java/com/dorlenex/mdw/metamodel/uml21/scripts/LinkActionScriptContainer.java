/*
 * Adds no methods to ScriptContainer; the LinkAction self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LinkAction;

/**
 * Script context whose protected self field holds a LinkAction.
 */
public class LinkActionScriptContainer extends ScriptContainer {

    protected LinkAction self;
}
