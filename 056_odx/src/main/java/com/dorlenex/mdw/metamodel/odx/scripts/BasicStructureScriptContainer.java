package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.BasicStructure;

/**
 * Scripts in this container run with a BasicStructure bound to self.
 */
public class BasicStructureScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected BasicStructure self;
    
}
