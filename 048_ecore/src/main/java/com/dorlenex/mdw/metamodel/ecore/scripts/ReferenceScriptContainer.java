/*
 * Extends ScriptContainer with a protected Reference field named self, unassigned in this class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.Reference;

public class ReferenceScriptContainer extends ScriptContainer {

    protected Reference self;

}
