/*
 * ScriptContainer subclass that only adds a protected Property field named self, unset by
 * construction.
 */
package com.dorlenex.mdw.metamodel.sa.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.sa.Property;

public class PropertyScriptContainer extends ScriptContainer {

	protected Property self;
	
	public PropertyScriptContainer() {
		super();
	}
	
}
