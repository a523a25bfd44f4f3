/*
 * Extends ScriptContainer with a protected Operation field named self, unassigned in this class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.Operation;

public class OperationScriptContainer extends ScriptContainer {

    protected Operation self;

}
