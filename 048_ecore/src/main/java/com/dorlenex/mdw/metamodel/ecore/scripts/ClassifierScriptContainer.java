/*
 * Extends ScriptContainer with a protected Classifier field named self, unassigned in this class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.Classifier;

public class ClassifierScriptContainer extends ScriptContainer {

    protected Classifier self;

}
