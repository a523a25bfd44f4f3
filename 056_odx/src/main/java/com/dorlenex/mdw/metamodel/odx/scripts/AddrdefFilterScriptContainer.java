package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.AddrdefFilter;

/**
 * Scripts in this container run with an AddrdefFilter bound to self.
 */
public class AddrdefFilterScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected AddrdefFilter self;
    
}
