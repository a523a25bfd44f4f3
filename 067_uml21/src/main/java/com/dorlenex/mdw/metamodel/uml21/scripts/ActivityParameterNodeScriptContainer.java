/*
 * Adds only a protected ActivityParameterNode self field to ScriptContainer; nothing here assigns
 * it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ActivityParameterNode;

/**
 * Script context whose protected self field holds a ActivityParameterNode.
 */
public class ActivityParameterNodeScriptContainer extends ScriptContainer {

    protected ActivityParameterNode self;
}
