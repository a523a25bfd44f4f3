package com.dorlenex.mdw.metamodel.relational.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.relational.Column;

/**
 * Gives scripts the evaluated model element typed as a Column through self.
 */
public class ColumnScriptContainer extends ScriptContainer {

	// Attributes

	/** The model element up-casted as a Column. */
	protected Column self;
	
}
