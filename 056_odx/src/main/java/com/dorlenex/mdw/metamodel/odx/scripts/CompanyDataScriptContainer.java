package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.CompanyData;

/**
 * Scripts in this container run with a CompanyData bound to self.
 */
public class CompanyDataScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected CompanyData self;
    
}
