package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.ComparamRef;

/**
 * Scripts in this container run with a ComparamRef bound to self.
 */
public class ComparamRefScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected ComparamRef self;
    
}
