package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.BaseVariantRef;

/**
 * Scripts in this container run with a BaseVariantRef bound to self.
 */
public class BaseVariantRefScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected BaseVariantRef self;
    
}
