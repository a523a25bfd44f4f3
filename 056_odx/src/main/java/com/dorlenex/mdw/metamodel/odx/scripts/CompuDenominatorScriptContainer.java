package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.CompuDenominator;

/**
 * Scripts in this container run with a CompuDenominator bound to self.
 */
public class CompuDenominatorScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected CompuDenominator self;
    
}
