/*
 * Adds only a protected ActivityEdge self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;

/**
 * Script context whose protected self field holds a ActivityEdge.
 */
public class ActivityEdgeScriptContainer extends ScriptContainer {

    protected ActivityEdge self;
}
