package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReclassifyObjectAction;

/**
 * Script context whose protected self field holds a ReclassifyObjectAction.
 */
public class ReclassifyObjectActionScriptContainer extends ScriptContainer {

    protected ReclassifyObjectAction self;
}
