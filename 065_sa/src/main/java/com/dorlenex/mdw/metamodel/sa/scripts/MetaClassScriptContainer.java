/*
 * ScriptContainer subclass that only adds a protected MetaClass field named self, unset by
 * construction.
 */
package com.dorlenex.mdw.metamodel.sa.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.sa.MetaClass;

public class MetaClassScriptContainer extends ScriptContainer {

	protected MetaClass self;
	
	public MetaClassScriptContainer() {
		super();
	}
	
}
