/*
 * Adds no methods to ScriptContainer; the Dependency self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Dependency;

/**
 * Script context whose protected self field holds a Dependency.
 */
public class DependencyScriptContainer extends ScriptContainer {

    protected Dependency self;
}
