/*
 * Adds no methods to ScriptContainer; the ExecutionSpecification self field is never assigned
 * here, so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExecutionSpecification;

/**
 * Script context whose protected self field holds a ExecutionSpecification.
 */
public class ExecutionSpecificationScriptContainer extends ScriptContainer {

    protected ExecutionSpecification self;
}
