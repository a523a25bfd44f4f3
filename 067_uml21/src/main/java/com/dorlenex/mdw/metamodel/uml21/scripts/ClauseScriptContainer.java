/*
 * Adds only a protected Clause self field; nothing here assigns it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Clause;

/**
 * Script context whose protected self field holds a Clause.
 */
public class ClauseScriptContainer extends ScriptContainer {

    protected Clause self;
}
