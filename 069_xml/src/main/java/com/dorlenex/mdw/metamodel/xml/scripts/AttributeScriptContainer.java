package com.dorlenex.mdw.metamodel.xml.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.xml.Attribute;

/**
 * Script container that exposes an Attribute to scripts as self.
 */
public class AttributeScriptContainer extends ScriptContainer {

	/**
	 * The {@link Attribute} 'self' object that is visible in scripts.
	 */
	protected Attribute self;
}
