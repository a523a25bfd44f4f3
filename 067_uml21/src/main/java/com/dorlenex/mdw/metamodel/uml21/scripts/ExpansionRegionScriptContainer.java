/*
 * Adds no methods to ScriptContainer; the ExpansionRegion self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExpansionRegion;

/**
 * Script context whose protected self field holds a ExpansionRegion.
 */
public class ExpansionRegionScriptContainer extends ScriptContainer {

    protected ExpansionRegion self;
}
