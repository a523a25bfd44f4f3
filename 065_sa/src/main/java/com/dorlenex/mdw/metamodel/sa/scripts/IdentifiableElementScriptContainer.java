/*
 * ScriptContainer subclass that only adds a protected IdentifiableElement field named self, which
 * the constructor leaves unset.
 */
package com.dorlenex.mdw.metamodel.sa.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;

public class IdentifiableElementScriptContainer extends ScriptContainer {

	protected IdentifiableElement self;
	
	public IdentifiableElementScriptContainer() {
		super();
	}
	
}
