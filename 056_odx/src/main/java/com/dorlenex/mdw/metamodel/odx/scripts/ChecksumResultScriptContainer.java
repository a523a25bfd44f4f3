package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.ChecksumResult;

/**
 * Scripts in this container run with a ChecksumResult bound to self.
 */
public class ChecksumResultScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected ChecksumResult self;
    
}
