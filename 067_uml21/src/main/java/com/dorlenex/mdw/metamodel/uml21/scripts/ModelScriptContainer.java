package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Model;

/**
 * Script context whose protected self field holds a Model.
 */
public class ModelScriptContainer extends ScriptContainer {

    protected Model self;
}
