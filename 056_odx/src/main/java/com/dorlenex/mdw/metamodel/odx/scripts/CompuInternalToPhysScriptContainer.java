package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.CompuInternalToPhys;

/**
 * Scripts in this container run with a CompuInternalToPhys bound to self.
 */
public class CompuInternalToPhysScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected CompuInternalToPhys self;
    
}
