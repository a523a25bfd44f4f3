package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.StructuralFeatureAction;

/**
 * Script context whose protected self field holds a StructuralFeatureAction.
 */
public class StructuralFeatureActionScriptContainer extends ScriptContainer {

    protected StructuralFeatureAction self;
}
