/*
 * System property names for DOM reader debugging and its output file.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom;

public class DomPreferenceConstants {
	
	public static String EA_DOM_READER_DEBUG = "ea.dom.reader.debug";
	public static String EA_DOM_READER_DEBUG_FILE = "ea.dom.reader.debug.file";

}
