/*
 * Extends ScriptContainer, adding only a protected self field typed as
 * WriteStructuralFeatureAction.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.WriteStructuralFeatureAction;

public class WriteStructuralFeatureActionScriptContainer extends ScriptContainer {

    protected WriteStructuralFeatureAction self;
}
