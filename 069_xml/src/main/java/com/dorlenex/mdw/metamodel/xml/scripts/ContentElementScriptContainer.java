package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.ContentElement;

/**
 * Script container that exposes a ContentElement to scripts as self.
 */
public class ContentElementScriptContainer extends ScriptContainer {

	/**
	 * The {@link ContentElement} 'self' object that is visible in scripts.
	 */
	protected ContentElement self;
}
