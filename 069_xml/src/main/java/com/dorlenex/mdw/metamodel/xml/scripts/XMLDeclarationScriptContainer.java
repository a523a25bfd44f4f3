package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.XMLDeclaration;

/**
 * Script container that exposes an XMLDeclaration to scripts as self.
 */
public class XMLDeclarationScriptContainer extends ScriptContainer {

	/**
	 * The {@link XMLDeclaration} 'self' object that is visible in scripts.
	 */
	protected XMLDeclaration self;
}
