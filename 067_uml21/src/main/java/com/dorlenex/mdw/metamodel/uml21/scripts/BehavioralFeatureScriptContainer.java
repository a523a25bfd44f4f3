/*
 * Adds only a protected BehavioralFeature self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.BehavioralFeature;

/**
 * Script context whose protected self field holds a BehavioralFeature.
 */
public class BehavioralFeatureScriptContainer extends ScriptContainer {

    protected BehavioralFeature self;
}
