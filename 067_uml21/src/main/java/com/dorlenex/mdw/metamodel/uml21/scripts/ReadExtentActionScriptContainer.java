package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReadExtentAction;

/**
 * Script context whose protected self field holds a ReadExtentAction.
 */
public class ReadExtentActionScriptContainer extends ScriptContainer {

    protected ReadExtentAction self;
}
