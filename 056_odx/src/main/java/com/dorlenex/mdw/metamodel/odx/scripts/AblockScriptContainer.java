package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.Ablock;

/**
 * Scripts in this container run with an Ablock bound to self.
 */
public class AblockScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected Ablock self;
    
}
