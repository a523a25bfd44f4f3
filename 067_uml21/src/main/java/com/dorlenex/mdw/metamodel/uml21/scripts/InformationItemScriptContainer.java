/*
 * Adds no methods to ScriptContainer; the InformationItem self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InformationItem;

/**
 * Script context whose protected self field holds a InformationItem.
 */
public class InformationItemScriptContainer extends ScriptContainer {

    protected InformationItem self;
}
