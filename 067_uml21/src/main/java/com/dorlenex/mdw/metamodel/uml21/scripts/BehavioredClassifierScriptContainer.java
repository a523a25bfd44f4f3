/*
 * Adds only a protected BehavioredClassifier self field to ScriptContainer; nothing here assigns
 * it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.BehavioredClassifier;

/**
 * Script context whose protected self field holds a BehavioredClassifier.
 */
public class BehavioredClassifierScriptContainer extends ScriptContainer {

    protected BehavioredClassifier self;
}
