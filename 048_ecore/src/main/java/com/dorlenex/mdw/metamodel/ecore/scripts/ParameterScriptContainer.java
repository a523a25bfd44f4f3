/*
 * Extends ScriptContainer with a protected Parameter field named self, unassigned in this class.
 */
package com.dorlenex.mdw.metamodel.ecore.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.ecore.Parameter;

public class ParameterScriptContainer extends ScriptContainer {

    protected Parameter self;

}
