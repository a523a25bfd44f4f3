package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.CodedValues;

/**
 * Scripts in this container run with a CodedValues bound to self.
 */
public class CodedValuesScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected CodedValues self;
    
}
