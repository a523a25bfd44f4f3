package com.dorlenex.mdw.metamodel.odx.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.odx.ComplexPhysicalDefaultValue;

/**
 * Scripts in this container run with a ComplexPhysicalDefaultValue bound to self.
 */
public class ComplexPhysicalDefaultValueScriptContainer extends ScriptContainer {

	/**
	 * The context object on which scripts are evaluated.
	 */
    protected ComplexPhysicalDefaultValue self;
    
}
