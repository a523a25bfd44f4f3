/*
 * Extends ScriptContainer with a protected StructuralFeature field named self, visible to
 * subclasses, unassigned in this class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.StructuralFeature;

public class StructuralFeatureScriptContainer extends ScriptContainer {

    protected StructuralFeature self;

}
