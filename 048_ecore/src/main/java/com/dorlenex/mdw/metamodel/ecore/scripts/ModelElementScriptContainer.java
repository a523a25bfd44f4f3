/*
 * Extends ScriptContainer with a protected ModelElement field named self, unassigned in this
 * class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;

public class ModelElementScriptContainer extends ScriptContainer {

    protected ModelElement self;

}
