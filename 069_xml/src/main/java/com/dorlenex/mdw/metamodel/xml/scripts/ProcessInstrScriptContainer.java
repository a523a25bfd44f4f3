package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.ProcessInstr;

/**
 * Script container that exposes a ProcessInstr to scripts as self.
 */
public class ProcessInstrScriptContainer extends ScriptContainer {

	/**
	 * The {@link ProcessInstr} 'self' object that is visible in scripts.
	 */
	protected ProcessInstr self;
}
