/*
 * Adds no methods to ScriptContainer; the InstanceSpecification self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InstanceSpecification;

/**
 * Script context whose protected self field holds a InstanceSpecification.
 */
public class InstanceSpecificationScriptContainer extends ScriptContainer {

    protected InstanceSpecification self;
}
