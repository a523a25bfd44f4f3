/*
 * Adds no methods to ScriptContainer; the ExecutionOccurrenceSpecification self field is never
 * assigned in this class, so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExecutionOccurrenceSpecification;

/**
 * Script context whose protected self field holds a ExecutionOccurrenceSpecification.
 */
public class ExecutionOccurrenceSpecificationScriptContainer extends ScriptContainer {

    protected ExecutionOccurrenceSpecification self;
}
