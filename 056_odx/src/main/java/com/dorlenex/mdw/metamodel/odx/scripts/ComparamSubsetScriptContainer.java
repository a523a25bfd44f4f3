package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.ComparamSubset;

/**
 * Scripts in this container run with a ComparamSubset bound to self.
 */
public class ComparamSubsetScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected ComparamSubset self;
    
}
