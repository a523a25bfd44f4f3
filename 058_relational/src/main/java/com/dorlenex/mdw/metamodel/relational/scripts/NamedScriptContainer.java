package com.dorlenex.mdw.metamodel.relational.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.relational.Named;

/**
 * Gives scripts the evaluated model element typed as a Named through self.
 */
public class NamedScriptContainer extends ScriptContainer {

	// Attributes

	/** The model element up-casted as a Named. */
	protected Named self;
	
}
