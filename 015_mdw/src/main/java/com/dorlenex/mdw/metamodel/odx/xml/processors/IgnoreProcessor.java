/*
 * Skips an element and its subtree, because each nested start yields another IgnoreProcessor.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors;

public class IgnoreProcessor extends XMLChildProcessor {
	
	public IgnoreProcessor (XMLProcessor parent) {
		super(parent);
	}
	
}
