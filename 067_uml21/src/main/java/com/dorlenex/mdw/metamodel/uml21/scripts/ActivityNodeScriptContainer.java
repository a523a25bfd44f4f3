/*
 * Adds only a protected ActivityNode self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;

/**
 * Script context whose protected self field holds a ActivityNode.
 */
public class ActivityNodeScriptContainer extends ScriptContainer {

    protected ActivityNode self;
}
