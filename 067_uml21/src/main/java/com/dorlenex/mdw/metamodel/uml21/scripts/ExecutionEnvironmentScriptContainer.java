/*
 * Adds no methods to ScriptContainer; the ExecutionEnvironment self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ExecutionEnvironment;

/**
 * Script context whose protected self field holds a ExecutionEnvironment.
 */
public class ExecutionEnvironmentScriptContainer extends ScriptContainer {

    protected ExecutionEnvironment self;
}
