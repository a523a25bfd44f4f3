package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Region;

/**
 * Script context whose protected self field holds a Region.
 */
public class RegionScriptContainer extends ScriptContainer {

    protected Region self;
}
