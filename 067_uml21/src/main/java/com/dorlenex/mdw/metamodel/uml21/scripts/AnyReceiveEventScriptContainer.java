/*
 * Adds only a protected AnyReceiveEvent self field to ScriptContainer; nothing here assigns it, so
 * it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.AnyReceiveEvent;

/**
 * Script context whose protected self field holds a AnyReceiveEvent.
 */
public class AnyReceiveEventScriptContainer extends ScriptContainer {

    protected AnyReceiveEvent self;
}
