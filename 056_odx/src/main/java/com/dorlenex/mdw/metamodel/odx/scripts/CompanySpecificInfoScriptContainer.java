package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.CompanySpecificInfo;

/**
 * Scripts in this container run with a CompanySpecificInfo bound to self.
 */
public class CompanySpecificInfoScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected CompanySpecificInfo self;
    
}
