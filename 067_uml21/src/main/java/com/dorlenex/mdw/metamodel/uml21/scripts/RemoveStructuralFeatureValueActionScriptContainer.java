package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.RemoveStructuralFeatureValueAction;

/**
 * Script context whose protected self field holds a RemoveStructuralFeatureValueAction.
 */
public class RemoveStructuralFeatureValueActionScriptContainer extends ScriptContainer {

    protected RemoveStructuralFeatureValueAction self;
}
