package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Operation;

/**
 * Script context whose protected self field holds a Operation.
 */
public class OperationScriptContainer extends ScriptContainer {

    protected Operation self;
}
