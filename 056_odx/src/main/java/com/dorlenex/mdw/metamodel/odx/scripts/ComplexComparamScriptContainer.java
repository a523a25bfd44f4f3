package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.ComplexComparam;

/**
 * Scripts in this container run with a ComplexComparam bound to self.
 */
public class ComplexComparamScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected ComplexComparam self;
    
}
