package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.StructuralFeature;

/**
 * Script context whose protected self field holds a StructuralFeature.
 */
public class StructuralFeatureScriptContainer extends ScriptContainer {

    protected StructuralFeature self;
}
