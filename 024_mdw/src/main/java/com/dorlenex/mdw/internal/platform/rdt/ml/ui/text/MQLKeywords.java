/*
 * Defines the fixed set of MQL keywords as shared instances, each pairing its literal text with a
 * level, UNIT_LEVEL or MEMBER_LEVEL. Two arrays group the instances into the keyword sets for rule
 * files and for script files. Callers read getTag for the text and getKind for the level.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text;

/**
 * Dedicated class for MQL directives
 */

public class MQLKeywords {

	/**
	 * The exact keyword text as written in source, such as "elseif".
	 */
	private final String tag;
	/**
	 * Holds UNIT_LEVEL or MEMBER_LEVEL; the constructor does not check the value.
	 */
	private final int kind;
	/**
	 * UNIT_LEVEL marks keywords used at file or declaration level (package, rule, public);
	 * MEMBER_LEVEL marks keywords used inside bodies (if, select, return).
	 */
	public final static int UNIT_LEVEL = 0;
	public final static int MEMBER_LEVEL = 1;

	public final static MQLKeywords IF = new MQLKeywords("if", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords ELSE = new MQLKeywords("else", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords ELSEIF = new MQLKeywords("elseif", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords BREAK = new MQLKeywords("break", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords FOREACH = new MQLKeywords("foreach", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords WHILE = new MQLKeywords("while", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords IMPORT = new MQLKeywords("import", UNIT_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords RETURN = new MQLKeywords("return", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords STOP = new MQLKeywords("stop", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords RULE = new MQLKeywords("rule", UNIT_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords RULESET = new MQLKeywords("ruleset", UNIT_LEVEL); //$NON-NLS-1$

	public final static MQLKeywords PACKAGE = new MQLKeywords("package", UNIT_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords METATYPE = new MQLKeywords("metatype", UNIT_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords SCRIPT = new MQLKeywords("script", UNIT_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords MODEL = new MQLKeywords("model", UNIT_LEVEL); //$NON-NLS-1$

	public final static MQLKeywords IN_DIRECTION = new MQLKeywords("in", UNIT_LEVEL); //$NON-NLS-1$
	/**
	 * Referenced under this exact name in both arrays below, so renaming it means updating every
	 * use.
	 */
	public final static MQLKeywords OUT_DIRECTON = new MQLKeywords("out", UNIT_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords INOUT_DIRECTION = new MQLKeywords("inout", UNIT_LEVEL); //$NON-NLS-1$

	public final static MQLKeywords PARAMETER = new MQLKeywords("parameter", UNIT_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords ENTRY = new MQLKeywords("entry", UNIT_LEVEL); //$NON-NLS-1$

	public final static MQLKeywords PUBLIC = new MQLKeywords("public", UNIT_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords PRIVATE = new MQLKeywords("private", UNIT_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords PROTECTED = new MQLKeywords("protected", UNIT_LEVEL); //$NON-NLS-1$

	public final static MQLKeywords SELECT = new MQLKeywords("select", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords DO = new MQLKeywords("do", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords ASSERT = new MQLKeywords("assert", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords ATTEMPT = new MQLKeywords("attempt", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords RECOVER = new MQLKeywords("recover", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords TRUE = new MQLKeywords("true", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords FALSE = new MQLKeywords("false", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords NULL = new MQLKeywords("null", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords INSTANCEOF = new MQLKeywords("instanceof", MEMBER_LEVEL); //$NON-NLS-1$

	public final static MQLKeywords VAR = new MQLKeywords("var", MEMBER_LEVEL); //$NON-NLS-1$

	public final static MQLKeywords SELF = new MQLKeywords("self", MEMBER_LEVEL); //$NON-NLS-1$
	public final static MQLKeywords CONTEXT = new MQLKeywords("context", MEMBER_LEVEL); //$NON-NLS-1$

	/**
	 * Package-private, so only classes in this package can add keywords; every public keyword is
	 * one of the static instances above.
	 */
	MQLKeywords(String tag, int kind) {
		this.tag = tag;
		this.kind = kind;
	}

	/**
	 * Static fields initialise in textual order, so these arrays must follow the constants or they
	 * would hold nulls. The 32 rule keywords leave out SCRIPT, METATYPE and SELF.
	 */
	public static final MQLKeywords[] RULE_DIRECTIVES = {
		PACKAGE,
		IF,
		ELSEIF,
		ELSE,
		BREAK,
		FOREACH,
		WHILE,
		IMPORT,
		RETURN,
		STOP,
		RULE,
		MODEL,
		IN_DIRECTION,
		OUT_DIRECTON,
		INOUT_DIRECTION,
		PARAMETER,
		PUBLIC,
		PRIVATE,
		PROTECTED,
		SELECT,
		DO,
		ASSERT,
		TRUE,
		FALSE,
		NULL,
		INSTANCEOF,
		VAR,
		ENTRY,
		RULESET,
		ATTEMPT,
		RECOVER,
		CONTEXT
	};

	/**
	 * The 24 script keywords leave out the rule-only entries (RULE, RULESET, MODEL, the three
	 * directions, PARAMETER, ENTRY, SELECT, DO, ASSERT) and add SCRIPT, METATYPE and SELF.
	 */
	public static final MQLKeywords[] SCRIPT_DIRECTIVES = {
		PACKAGE,
		IF,
		ELSEIF,
		ELSE,
		BREAK,
		FOREACH,
		WHILE,
		IMPORT,
		RETURN,
		STOP,
		SCRIPT,
		METATYPE,
		PUBLIC,
		PRIVATE,
		PROTECTED,
		TRUE,
		FALSE,
		NULL,
		INSTANCEOF,
		VAR,
		ATTEMPT,
		RECOVER,
		CONTEXT,
		SELF,
	};

	public String getTag() {
		return tag;
	}

	public int getKind() {
		return kind;
	}
}
