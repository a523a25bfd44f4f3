/*
 * Holds the literal delimiters of generation templates, which the rule classes and scanners use by
 * implementing this interface. Directives and macros share '[' and ']', and the opener tells them
 * apart by its second character, '#' or '@'.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

public interface DirectiveSyntaxConstants
{
    char MACRO_START_CHAR='[';
    char MACRO_END_CHAR=']';
    char DIRECTIVE_START_CHAR='[';
    char DIRECTIVE_END_CHAR=']';
    char ALT_DIRECTIVE_START_CHAR='<';
    char ALT_DIRECTIVE_END_CHAR='>';
    
	String START_DIRECTIVE_STRING = "[#";
	String END_DIRECTIVE_STRING = "]";
	String START_MACRO_STRING = "[@";
	String END_MACRO_STRING = "]";
	String START_END_DIRECTIVE_STRING = "[/#";
	String START_END_MACRO_STRING = "[/@";
	/**
	 * This begins with START_DIRECTIVE_STRING "[#", so any scanner must try the comment rule
	 * before the directive rule, or "[#--" is taken as a directive.
	 */
	String START_COMMENT_STRING = "[#--";
	String END_COMMENT_STRING = "--]";
    String START_INTERPOLATION_STRING = "${";
    String END_INTERPOLATION_STRING = "}";
	char[] COMMENT_START_CHARS = START_COMMENT_STRING.toCharArray();
	char[] ALT_COMMENT_START_CHARS = "<#--".toCharArray();
	char[] COMMENT_END_CHARS = END_COMMENT_STRING.toCharArray();
	char[] ALT_COMMENT_END_CHARS = "-->".toCharArray();
}
