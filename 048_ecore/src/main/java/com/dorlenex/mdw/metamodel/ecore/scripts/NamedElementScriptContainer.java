/*
 * Extends ScriptContainer with a protected NamedElement field named self, unassigned in this
 * class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.NamedElement;

public class NamedElementScriptContainer extends ScriptContainer {

    protected NamedElement self;

}
