package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.PartDecomposition;

/**
 * Script context whose protected self field holds a PartDecomposition.
 */
public class PartDecompositionScriptContainer extends ScriptContainer {

    protected PartDecomposition self;
}
