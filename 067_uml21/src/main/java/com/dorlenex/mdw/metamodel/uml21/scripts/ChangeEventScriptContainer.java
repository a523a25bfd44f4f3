/*
 * Adds only a protected ChangeEvent self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ChangeEvent;

/**
 * Script context whose protected self field holds a ChangeEvent.
 */
public class ChangeEventScriptContainer extends ScriptContainer {

    protected ChangeEvent self;
}
