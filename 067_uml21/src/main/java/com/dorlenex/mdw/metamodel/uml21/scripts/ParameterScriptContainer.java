package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Parameter;

/**
 * Script context whose protected self field holds a Parameter.
 */
public class ParameterScriptContainer extends ScriptContainer {

    protected Parameter self;
}
