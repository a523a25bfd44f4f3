package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.DocumentType;

/**
 * Script container that exposes a DocumentType to scripts as self.
 */
public class DocumentTypeScriptContainer extends ScriptContainer {

	/**
	 * The {@link DocumentType} 'self' object that is visible in scripts.
	 */
	protected DocumentType self;
}
