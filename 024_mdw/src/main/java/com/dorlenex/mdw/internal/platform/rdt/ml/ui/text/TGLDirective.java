/*
 * Defines the fixed set of generation-template directives as shared instances, each pairing its
 * tag text with a TGLDirectiveKind code, a structural type and two flags. PREDEFINED_DIRECTIVES
 * lists all 30 instances; the two static methods scan it to list every tag or to map a tag back to
 * its instance. Because a lookup always returns one of these instances, callers can compare
 * directives by identity.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text;

import com.dorlenex.mdw.platform.rdt.ml.ast.TGLDirectiveKind;

/**
 * Dedicated class for Generation Directives
 */

public class TGLDirective {

	/**
	 * Tag text matched exactly and case-sensitively by getGenerationDirective.
	 */
	private final String tag;
	/**
	 * NESTED_CONTENT_DIRECTIVE for directives that enclose a body (if, foreach, file);
	 * SIMPLE_DIRECTIVE for single tags (else, set, include). No shown instance uses
	 * UNKNOWN_DIRECTIVE.
	 */
	private final int type;
	/**
	 * Code from TGLDirectiveKind, passed as the first constructor argument.
	 */
	private final int kind;
	private final boolean isExpressionRequired;
	/**
	 * False for every predefined directive, because each one is built with the three- or
	 * four-argument constructor.
	 */
	private final boolean isEmptyDirectiveStyleSupported;
	public static final int UNKNOWN_DIRECTIVE = -1;
	public static final int NESTED_CONTENT_DIRECTIVE = 0;
	public static final int SIMPLE_DIRECTIVE = 1;

	// This is stuff to make the directive a singleton in terms of editor use
	public static final TGLDirective METATYPE = new TGLDirective(TGLDirectiveKind.METATYPE, "metatype", SIMPLE_DIRECTIVE, true); //$NON-NLS-1$
	/**
	 * The trailing true sets isExpressionRequired; a directive built without it, such as FILE,
	 * gets false.
	 */
	public static final TGLDirective SCRIPT = new TGLDirective(TGLDirectiveKind.SCRIPT, "script", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective TEMPLATE = new TGLDirective(TGLDirectiveKind.TEMPLATE, "template", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective LIBRARY = new TGLDirective(TGLDirectiveKind.LIBRARY, "library", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective PACKAGE = new TGLDirective(TGLDirectiveKind.PACKAGE, "package", SIMPLE_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective FILE = new TGLDirective(TGLDirectiveKind.FILE, "file", NESTED_CONTENT_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective IF = new TGLDirective(TGLDirectiveKind.IF, "if", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective ELSE = new TGLDirective(TGLDirectiveKind.ELSE, "else", SIMPLE_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective ELSEIF = new TGLDirective(TGLDirectiveKind.ELSEIF, "elseif", SIMPLE_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective BREAK = new TGLDirective(TGLDirectiveKind.BREAK, "break", SIMPLE_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective FOREACH = new TGLDirective(TGLDirectiveKind.FOREACH, "foreach", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective WHILE = new TGLDirective(TGLDirectiveKind.WHILE, "while", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective INCLUDE = new TGLDirective(TGLDirectiveKind.INCLUDE, "include", SIMPLE_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective IMPORT = new TGLDirective(TGLDirectiveKind.IMPORT, "import", SIMPLE_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective USING = new TGLDirective(TGLDirectiveKind.USING, "using", SIMPLE_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective SET = new TGLDirective(TGLDirectiveKind.SET, "set", SIMPLE_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective MACRO = new TGLDirective(TGLDirectiveKind.MACRO, "macro", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$

	// Protected regions - the start tag has content in it
	public static final TGLDirective PROTECTED_START = new TGLDirective(TGLDirectiveKind.PROTECTED_START, "protectedStartTag", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$
	/**
	 * Both protected-region tags are nested-content directives that need an expression, and are
	 * found by the tag strings "protectedStartTag" and "protectedEndTag".
	 */
	public static final TGLDirective PROTECTED_END = new TGLDirective(TGLDirectiveKind.PROTECTED_END, "protectedEndTag", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$

	public static final TGLDirective NOPARSE = new TGLDirective(TGLDirectiveKind.NOPARSE, "noparse", NESTED_CONTENT_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective COMPRESS = new TGLDirective(TGLDirectiveKind.COMPRESS, "compress", NESTED_CONTENT_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective TRIM = new TGLDirective(TGLDirectiveKind.TRIM, "trim", SIMPLE_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective LTRIM = new TGLDirective(TGLDirectiveKind.LTRIM, "ltrim", SIMPLE_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective RTRIM = new TGLDirective(TGLDirectiveKind.RTRIM, "rtrim", SIMPLE_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective NOTRIM = new TGLDirective(TGLDirectiveKind.NOTRIM, "notrim", SIMPLE_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective ATTEMPT = new TGLDirective(TGLDirectiveKind.ATTEMPT, "attempt", NESTED_CONTENT_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective RECOVER = new TGLDirective(TGLDirectiveKind.RECOVER, "recover", SIMPLE_DIRECTIVE); //$NON-NLS-1$
	public static final TGLDirective STOP = new TGLDirective(TGLDirectiveKind.STOP, "stop", SIMPLE_DIRECTIVE, true); //$NON-NLS-1$
	public static final TGLDirective GUARD = new TGLDirective(TGLDirectiveKind.GUARD, "guard", SIMPLE_DIRECTIVE, true); //$NON-NLS-1$

	// Tab processing
	public static final TGLDirective TAB = new TGLDirective(TGLDirectiveKind.TAB, "tab", NESTED_CONTENT_DIRECTIVE, true); //$NON-NLS-1$

	/**
	 * Must follow all constants for the same static-initialisation reason as in MQLKeywords. It
	 * holds every declared directive exactly once, and its order fixes the output order of
	 * getGenerationDirectiveTags and the search order of getGenerationDirective.
	 */
	public static final TGLDirective[] PREDEFINED_DIRECTIVES = {IF, ELSEIF, ELSE, BREAK,

			FOREACH, WHILE, INCLUDE, IMPORT, USING, SET, MACRO, PACKAGE, TEMPLATE, LIBRARY,

			NOPARSE, COMPRESS, TRIM, LTRIM, RTRIM, NOTRIM, ATTEMPT, RECOVER, STOP,

			METATYPE, SCRIPT, FILE, GUARD, PROTECTED_END, PROTECTED_START, TAB};

	/**
	 * Builds a new array on each call, so changing the result does not affect the directives; for
	 * example tags[0] is "if" and tags[29] is "tab".
	 */
	public static String[] getGenerationDirectiveTags() {
		String tags[] = new String[PREDEFINED_DIRECTIVES.length];
		for (int i = 0; i < PREDEFINED_DIRECTIVES.length; i++) {
			tags[i] = PREDEFINED_DIRECTIVES[i].getTag();
		}
		return tags;
	}

	/**
	 * Linear search over PREDEFINED_DIRECTIVES. Tags are unique, so the first match is the only
	 * one: "elseif" returns ELSEIF, while "ElseIf", an unknown tag or null returns null, since
	 * equals(null) is false.
	 */
	public static TGLDirective getGenerationDirective(String tagName) {
		for (TGLDirective element : PREDEFINED_DIRECTIVES) {
			if (element.getTag().equals(tagName)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Defaults both flags to false, as used by ELSE, BREAK, FILE and the trim directives.
	 */
	TGLDirective(int kind, String tag, int type) {
		this(kind, tag, type, false, false);
	}

	/**
	 * Sets the expression flag and leaves isEmptyDirectiveStyleSupported false.
	 */
	TGLDirective(int kind, String tag, int type, boolean isExpressionRequired) {
		this(kind, tag, type, isExpressionRequired, false);
	}

	/**
	 * Arguments run kind, tag, type, unlike the field order, so check the order when adding a
	 * directive.
	 */
	TGLDirective(int kind, String tag, int type, boolean isExpressionRequired, boolean isEmptyDirectiveStyleSupported) {
		this.kind = kind;
		this.tag = tag;
		this.type = type;
		this.isExpressionRequired = isExpressionRequired;
		this.isEmptyDirectiveStyleSupported = isEmptyDirectiveStyleSupported;
	}

	public boolean isExpressionRequired() {
		return isExpressionRequired;
	}

	public String getTag() {
		return tag;
	}

	public int getKind() {
		return kind;
	}

	public boolean isEmptyDirectiveStyleSupported() {
		return isEmptyDirectiveStyleSupported;
	}

	public int getType() {
		return type;
	}
}
