package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.Element;

/**
 * Script container that exposes an Element to scripts as self.
 */
public class ElementScriptContainer extends ScriptContainer {

	/**
	 * The {@link Element} 'self' object that is visible in scripts.
	 */
	protected Element self;
}
