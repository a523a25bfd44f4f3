package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Signal;

/**
 * Script context whose protected self field holds a Signal.
 */
public class SignalScriptContainer extends ScriptContainer {

    protected Signal self;
}
