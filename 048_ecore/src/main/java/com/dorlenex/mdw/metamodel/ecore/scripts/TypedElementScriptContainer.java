/*
 * Extends ScriptContainer with a protected TypedElement field named self, unassigned in this
 * class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;

public class TypedElementScriptContainer extends ScriptContainer {

    protected TypedElement self;

}
