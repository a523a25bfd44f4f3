/*
 * Adds only a protected Abstraction self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Abstraction;

/**
 * Script context whose protected self field holds a Abstraction.
 */
public class AbstractionScriptContainer extends ScriptContainer {

    protected Abstraction self;
}
