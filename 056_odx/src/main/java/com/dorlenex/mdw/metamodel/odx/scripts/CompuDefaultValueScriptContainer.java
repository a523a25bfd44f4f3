package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.CompuDefaultValue;

/**
 * Scripts in this container run with a CompuDefaultValue bound to self.
 */
public class CompuDefaultValueScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected CompuDefaultValue self;
    
}
