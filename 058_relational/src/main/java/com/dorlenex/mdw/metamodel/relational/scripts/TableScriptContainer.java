package com.dorlenex.mdw.metamodel.relational.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.relational.Table;

/**
 * Gives scripts the evaluated model element typed as a Table through self.
 */
public class TableScriptContainer extends ScriptContainer {

	// Attributes

	/** The model element up-casted as a Table. */
	protected Table self;
	
}
