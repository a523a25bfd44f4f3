/*
 * ScriptContainer subclass that only adds a protected MetaKeyedBy field named self, unset by
 * construction.
 */
package com.dorlenex.mdw.metamodel.sa.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.sa.MetaKeyedBy;

public class MetaKeyedByScriptContainer extends ScriptContainer {

	protected MetaKeyedBy self;
	
	public MetaKeyedByScriptContainer() {
		super();
	}
	
}
