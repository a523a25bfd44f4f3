package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.ComponentConnector;

/**
 * Scripts in this container run with a ComponentConnector bound to self.
 */
public class ComponentConnectorScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected ComponentConnector self;
    
}
