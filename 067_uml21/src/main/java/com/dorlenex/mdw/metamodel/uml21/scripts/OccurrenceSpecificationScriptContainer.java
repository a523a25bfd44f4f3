package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification;

/**
 * Script context whose protected self field holds a OccurrenceSpecification.
 */
public class OccurrenceSpecificationScriptContainer extends ScriptContainer {

    protected OccurrenceSpecification self;
}
