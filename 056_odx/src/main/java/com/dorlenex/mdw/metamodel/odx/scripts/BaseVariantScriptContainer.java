package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.BaseVariant;

/**
 * Scripts in this container run with a BaseVariant bound to self.
 */
public class BaseVariantScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected BaseVariant self;
    
}
