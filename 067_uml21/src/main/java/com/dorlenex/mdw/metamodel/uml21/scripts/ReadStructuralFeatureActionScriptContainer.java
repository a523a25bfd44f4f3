package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReadStructuralFeatureAction;

/**
 * Script context whose protected self field holds a ReadStructuralFeatureAction.
 */
public class ReadStructuralFeatureActionScriptContainer extends ScriptContainer {

    protected ReadStructuralFeatureAction self;
}
