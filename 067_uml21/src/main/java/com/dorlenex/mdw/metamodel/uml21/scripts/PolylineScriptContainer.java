package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Polyline;

/**
 * Script context whose protected self field holds a Polyline.
 */
public class PolylineScriptContainer extends ScriptContainer {

    protected Polyline self;
}
