/*
 * Adds only a protected Continuation self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Continuation;

/**
 * Script context whose protected self field holds a Continuation.
 */
public class ContinuationScriptContainer extends ScriptContainer {

    protected Continuation self;
}
