/*
 * Adds only a protected ClearStructuralFeatureAction self field to ScriptContainer; nothing in
 * this class assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ClearStructuralFeatureAction;

/**
 * Script context whose protected self field holds a ClearStructuralFeatureAction.
 */
public class ClearStructuralFeatureActionScriptContainer extends ScriptContainer {

    protected ClearStructuralFeatureAction self;
}
