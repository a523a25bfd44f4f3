/*
 * Adds no methods to ScriptContainer; the InputPin self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InputPin;

/**
 * Script context whose protected self field holds a InputPin.
 */
public class InputPinScriptContainer extends ScriptContainer {

    protected InputPin self;
}
