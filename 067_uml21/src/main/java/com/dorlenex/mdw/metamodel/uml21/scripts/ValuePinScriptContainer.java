/*
 * Extends ScriptContainer, adding only a protected self field typed as ValuePin.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ValuePin;

public class ValuePinScriptContainer extends ScriptContainer {

    protected ValuePin self;
}
