/*
 * Adds only a protected Classifier self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Classifier;

/**
 * Script context whose protected self field holds a Classifier.
 */
public class ClassifierScriptContainer extends ScriptContainer {

    protected Classifier self;
}
