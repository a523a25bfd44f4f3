package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.AddrdefPhysSegment;

/**
 * Scripts in this container run with an AddrdefPhysSegment bound to self.
 */
public class AddrdefPhysSegmentScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected AddrdefPhysSegment self;
    
}
