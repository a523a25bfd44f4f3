/*
 * Adds only a protected BehaviorExecutionSpecification self field to ScriptContainer; nothing in
 * this class assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.BehaviorExecutionSpecification;

/**
 * Script context whose protected self field holds a BehaviorExecutionSpecification.
 */
public class BehaviorExecutionSpecificationScriptContainer extends ScriptContainer {

    protected BehaviorExecutionSpecification self;
}
