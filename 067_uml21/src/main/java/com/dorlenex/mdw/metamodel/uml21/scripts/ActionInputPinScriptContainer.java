/*
 * Adds only a protected ActionInputPin self field to ScriptContainer; nothing here assigns it, so
 * it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ActionInputPin;

/**
 * Script context whose protected self field holds a ActionInputPin.
 */
public class ActionInputPinScriptContainer extends ScriptContainer {

    protected ActionInputPin self;
}
