package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ParameterSet;

/**
 * Script context whose protected self field holds a ParameterSet.
 */
public class ParameterSetScriptContainer extends ScriptContainer {

    protected ParameterSet self;
}
