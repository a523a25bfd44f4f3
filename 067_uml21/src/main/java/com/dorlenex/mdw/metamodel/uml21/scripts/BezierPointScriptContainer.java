/*
 * Adds only a protected BezierPoint self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.BezierPoint;

/**
 * Script context whose protected self field holds a BezierPoint.
 */
public class BezierPointScriptContainer extends ScriptContainer {

    protected BezierPoint self;
}
