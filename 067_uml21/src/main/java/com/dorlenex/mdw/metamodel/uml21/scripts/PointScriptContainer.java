package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Point;

/**
 * Script context whose protected self field holds a Point.
 */
public class PointScriptContainer extends ScriptContainer {

    protected Point self;
}
