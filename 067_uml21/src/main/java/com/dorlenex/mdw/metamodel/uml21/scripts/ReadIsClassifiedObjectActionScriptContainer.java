package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReadIsClassifiedObjectAction;

/**
 * Script context whose protected self field holds a ReadIsClassifiedObjectAction.
 */
public class ReadIsClassifiedObjectActionScriptContainer extends ScriptContainer {

    protected ReadIsClassifiedObjectAction self;
}
