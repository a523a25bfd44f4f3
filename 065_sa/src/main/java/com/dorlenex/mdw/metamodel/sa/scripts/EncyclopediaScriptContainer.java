/*
 * ScriptContainer subclass that only adds a protected Encyclopedia field named self, unset by
 * construction.
 */
package com.dorlenex.mdw.metamodel.sa.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;

public class EncyclopediaScriptContainer extends ScriptContainer {

	protected Encyclopedia self;
	
	public EncyclopediaScriptContainer() {
		super();
	}
	
}
