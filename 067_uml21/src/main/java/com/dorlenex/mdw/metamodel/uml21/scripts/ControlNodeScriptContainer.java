/*
 * Adds only a protected ControlNode self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ControlNode;

/**
 * Script context whose protected self field holds a ControlNode.
 */
public class ControlNodeScriptContainer extends ScriptContainer {

    protected ControlNode self;
}
