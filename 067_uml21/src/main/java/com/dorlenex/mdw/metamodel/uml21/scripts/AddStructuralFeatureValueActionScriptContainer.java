/*
 * Adds only a protected AddStructuralFeatureValueAction self field to ScriptContainer; nothing in
 * this class assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.AddStructuralFeatureValueAction;

/**
 * Script context whose protected self field holds a AddStructuralFeatureValueAction.
 */
public class AddStructuralFeatureValueActionScriptContainer extends ScriptContainer {

    protected AddStructuralFeatureValueAction self;
}
