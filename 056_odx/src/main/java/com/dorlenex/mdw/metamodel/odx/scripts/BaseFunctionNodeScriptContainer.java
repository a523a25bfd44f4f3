package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.BaseFunctionNode;

/**
 * Scripts in this container run with a BaseFunctionNode bound to self.
 */
public class BaseFunctionNodeScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected BaseFunctionNode self;
    
}
