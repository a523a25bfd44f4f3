package com.dorlenex.mdw.metamodel.relational.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.relational.Type;

/**
 * Gives scripts the evaluated model element typed as a Type through self.
 */
public class TypeScriptContainer extends ScriptContainer {

	// Attributes

	/** The model element up-casted as a Type. */
	protected Type self;
	
}
