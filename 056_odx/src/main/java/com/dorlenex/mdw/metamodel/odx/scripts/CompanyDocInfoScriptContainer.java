package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.CompanyDocInfo;

/**
 * Scripts in this container run with a CompanyDocInfo bound to self.
 */
public class CompanyDocInfoScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected CompanyDocInfo self;
    
}
