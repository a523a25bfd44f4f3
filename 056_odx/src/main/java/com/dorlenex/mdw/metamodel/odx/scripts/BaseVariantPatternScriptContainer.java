package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.BaseVariantPattern;

/**
 * Scripts in this container run with a BaseVariantPattern bound to self.
 */
public class BaseVariantPatternScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected BaseVariantPattern self;
    
}
