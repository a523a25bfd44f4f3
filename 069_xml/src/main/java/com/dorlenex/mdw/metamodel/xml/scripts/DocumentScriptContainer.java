package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.Document;

/**
 * Script container that exposes a Document to scripts as self.
 */
public class DocumentScriptContainer extends ScriptContainer {

	/**
	 * The {@link Document} 'self' object that is visible in scripts.
	 */
	protected Document self;
}
