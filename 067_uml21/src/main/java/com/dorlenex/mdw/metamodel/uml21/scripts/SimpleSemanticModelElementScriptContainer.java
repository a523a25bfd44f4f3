package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement;

/**
 * Script context whose protected self field holds a SimpleSemanticModelElement.
 */
public class SimpleSemanticModelElementScriptContainer extends ScriptContainer {

    protected SimpleSemanticModelElement self;
}
