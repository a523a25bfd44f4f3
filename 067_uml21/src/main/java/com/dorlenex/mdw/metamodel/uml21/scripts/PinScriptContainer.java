package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Pin;

/**
 * Script context whose protected self field holds a Pin.
 */
public class PinScriptContainer extends ScriptContainer {

    protected Pin self;
}
