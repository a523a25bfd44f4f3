package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.CompanyRevisionInfo;

/**
 * Scripts in this container run with a CompanyRevisionInfo bound to self.
 */
public class CompanyRevisionInfoScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected CompanyRevisionInfo self;
    
}
