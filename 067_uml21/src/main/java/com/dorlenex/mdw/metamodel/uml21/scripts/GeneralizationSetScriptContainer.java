/*
 * Adds no methods to ScriptContainer; the GeneralizationSet self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.GeneralizationSet;

/**
 * Script context whose protected self field holds a GeneralizationSet.
 */
public class GeneralizationSetScriptContainer extends ScriptContainer {

    protected GeneralizationSet self;
}
