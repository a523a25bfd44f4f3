package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.AdditionalAudience;

/**
 * Scripts in this container run with an AdditionalAudience bound to self.
 */
public class AdditionalAudienceScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected AdditionalAudience self;
    
}
