package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ParameterableElement;

/**
 * Script context whose protected self field holds a ParameterableElement.
 */
public class ParameterableElementScriptContainer extends ScriptContainer {

    protected ParameterableElement self;
}
