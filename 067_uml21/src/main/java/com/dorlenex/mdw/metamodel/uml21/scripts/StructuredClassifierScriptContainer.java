package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.StructuredClassifier;

/**
 * Script context whose protected self field holds a StructuredClassifier.
 */
public class StructuredClassifierScriptContainer extends ScriptContainer {

    protected StructuredClassifier self;
}
