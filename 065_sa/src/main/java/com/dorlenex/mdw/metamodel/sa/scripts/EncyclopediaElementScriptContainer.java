/*
 * ScriptContainer subclass that only adds a protected EncyclopediaElement field named self, which
 * the constructor leaves unset.
 */
package com.dorlenex.mdw.metamodel.sa.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.sa.EncyclopediaElement;

public class EncyclopediaElementScriptContainer extends ScriptContainer {

	protected EncyclopediaElement self;
	
	public EncyclopediaElementScriptContainer() {
		super();
	}
	
}
