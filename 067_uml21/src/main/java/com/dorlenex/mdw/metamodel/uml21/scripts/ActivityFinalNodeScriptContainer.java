/*
 * Adds only a protected ActivityFinalNode self field to ScriptContainer; nothing here assigns it,
 * so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ActivityFinalNode;

/**
 * Script context whose protected self field holds a ActivityFinalNode.
 */
public class ActivityFinalNodeScriptContainer extends ScriptContainer {

    protected ActivityFinalNode self;
}
