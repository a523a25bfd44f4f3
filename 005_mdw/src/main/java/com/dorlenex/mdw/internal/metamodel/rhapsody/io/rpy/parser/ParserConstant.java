/*
 * Character codes the parser treats as token delimiters, and the prefix a valid first line must
 * start with.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser;

class ParserConstant {
	
	static int HORIZONTAL_TAB_CHARACTER_INT_CODE = 9;
	
	static int NEW_LINE_FEED_CHARACTER_INT_CODE = 10;
	
	static int CARRIAGE_RETURN_CHARACTER_INT_CODE = 13;

	static int SPACE_CHARACTER_INT_CODE = 32;
	
	static String RPY_HEADER = "I-Logix-RPY-Archive";

}
