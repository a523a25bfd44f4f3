/*
 * Adds no methods to ScriptContainer; the Generalization self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Generalization;

/**
 * Script context whose protected self field holds a Generalization.
 */
public class GeneralizationScriptContainer extends ScriptContainer {

    protected Generalization self;
}
