package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.PackageMerge;

/**
 * Script context whose protected self field holds a PackageMerge.
 */
public class PackageMergeScriptContainer extends ScriptContainer {

    protected PackageMerge self;
}
