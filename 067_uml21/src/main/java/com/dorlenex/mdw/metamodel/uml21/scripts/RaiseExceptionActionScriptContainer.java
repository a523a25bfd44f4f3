package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.RaiseExceptionAction;

/**
 * Script context whose protected self field holds a RaiseExceptionAction.
 */
public class RaiseExceptionActionScriptContainer extends ScriptContainer {

    protected RaiseExceptionAction self;
}
