/*
 * Adds no methods to ScriptContainer; the LinkEndData self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.LinkEndData;

/**
 * Script context whose protected self field holds a LinkEndData.
 */
public class LinkEndDataScriptContainer extends ScriptContainer {

    protected LinkEndData self;
}
