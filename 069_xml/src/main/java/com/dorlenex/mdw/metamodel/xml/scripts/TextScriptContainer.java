package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.Text;

/**
 * Script container that exposes a Text to scripts as self.
 */
public class TextScriptContainer extends ScriptContainer {

	/**
	 * The {@link Text} 'self' object that is visible in scripts.
	 */
	protected Text self;
}
