package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;

/**
 * Script context whose protected self field holds a OutputPin.
 */
public class OutputPinScriptContainer extends ScriptContainer {

    protected OutputPin self;
}
