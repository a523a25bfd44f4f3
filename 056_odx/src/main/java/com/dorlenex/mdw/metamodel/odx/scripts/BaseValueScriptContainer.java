package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.BaseValue;

/**
 * Scripts in this container run with a BaseValue bound to self.
 */
public class BaseValueScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected BaseValue self;
    
}
