/*
 * Adds no methods to ScriptContainer; the Lifeline self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;

/**
 * Script context whose protected self field holds a Lifeline.
 */
public class LifelineScriptContainer extends ScriptContainer {

    protected Lifeline self;
}
