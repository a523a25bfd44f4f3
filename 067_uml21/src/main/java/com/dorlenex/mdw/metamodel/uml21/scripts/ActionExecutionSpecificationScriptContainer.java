/*
 * Adds only a protected ActionExecutionSpecification self field to ScriptContainer; nothing in
 * this class assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ActionExecutionSpecification;

/**
 * Script context whose protected self field holds a ActionExecutionSpecification.
 */
public class ActionExecutionSpecificationScriptContainer extends ScriptContainer {

    protected ActionExecutionSpecification self;
}
