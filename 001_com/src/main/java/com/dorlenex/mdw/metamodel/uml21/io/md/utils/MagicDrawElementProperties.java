package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

public class MagicDrawElementProperties {

	/**
	 * to read/write UML2 element documentation
	 */
	public static final String ELEMENT_DOCUMENTATION = "QPROP:Element:documentation";

}
