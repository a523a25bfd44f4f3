package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReadSelfAction;

/**
 * Script context whose protected self field holds a ReadSelfAction.
 */
public class ReadSelfActionScriptContainer extends ScriptContainer {

    protected ReadSelfAction self;
}
