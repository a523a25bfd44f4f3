package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.OpaqueAction;

/**
 * Script context whose protected self field holds a OpaqueAction.
 */
public class OpaqueActionScriptContainer extends ScriptContainer {

    protected OpaqueAction self;
}
