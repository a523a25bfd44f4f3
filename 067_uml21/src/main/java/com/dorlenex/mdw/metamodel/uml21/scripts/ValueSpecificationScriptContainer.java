/*
 * Extends ScriptContainer, adding only a protected self field typed as ValueSpecification.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;

public class ValueSpecificationScriptContainer extends ScriptContainer {

    protected ValueSpecification self;
}
