package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.ComparamSpec;

/**
 * Scripts in this container run with a ComparamSpec bound to self.
 */
public class ComparamSpecScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected ComparamSpec self;
    
}
