/*
 * Extends ScriptContainer, adding only a protected self field typed as ValueSpecificationAction.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecificationAction;

public class ValueSpecificationActionScriptContainer extends ScriptContainer {

    protected ValueSpecificationAction self;
}
