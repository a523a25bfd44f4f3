package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.MiscText;

/**
 * Script container that exposes a MiscText to scripts as self.
 */
public class MiscTextScriptContainer extends ScriptContainer {

	/**
	 * The {@link MiscText} 'self' object that is visible in scripts.
	 */
	protected MiscText self;
}
