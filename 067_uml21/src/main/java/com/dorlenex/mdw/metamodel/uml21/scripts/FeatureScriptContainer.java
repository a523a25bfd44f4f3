/*
 * Adds no methods to ScriptContainer; the Feature self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Feature;

/**
 * Script context whose protected self field holds a Feature.
 */
public class FeatureScriptContainer extends ScriptContainer {

    protected Feature self;
}
