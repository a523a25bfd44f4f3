/*
 * Adds only a protected Component self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Component;

/**
 * Script context whose protected self field holds a Component.
 */
public class ComponentScriptContainer extends ScriptContainer {

    protected Component self;
}
