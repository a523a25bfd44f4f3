package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.rdt.MDWElement;

/**
 * Class for the possible kinds of "search for" in the MDW search page
 *
 */
final class SearchForKind {

	/**
	 * The second argument is the element type that valueOf compares. If two kinds shared a value,
	 * only the first in KINDS could ever be returned.
	 */
	public static final SearchForKind RULE_SET = new SearchForKind(Messages.SearchForKind_ruleset, MDWElement.RULE_SET);
	public static final SearchForKind TEXT_TEMPLATE = new SearchForKind(Messages.SearchForKind_textTemplate, MDWElement.TEXT_TEMPLATE);
	public static final SearchForKind LIBRARY = new SearchForKind(Messages.SearchForKind_library, MDWElement.LIBRARY);
	public static final SearchForKind RULE = new SearchForKind(Messages.SearchForKind_rule, MDWElement.RULE);
	public static final SearchForKind SCRIPT = new SearchForKind(Messages.SearchForKind_script, MDWElement.SCRIPT);
	public static final SearchForKind MACRO = new SearchForKind(Messages.SearchForKind_macro, MDWElement.MACRO);

	static final SearchForKind DEFAULT_SEARCH_FOR = SearchForKind.SCRIPT;
	private static final SearchForKind[] KINDS = { RULE_SET, TEXT_TEMPLATE, LIBRARY, RULE, SCRIPT, MACRO };

	/**
	 * An unmatched element type falls back to SCRIPT, so this never returns null.
	 */
	static SearchForKind valueOf(int elementType) {
		for (SearchForKind element : KINDS) {
			if (element.getElementType() == elementType) {
				return element;
			}
		}
		return DEFAULT_SEARCH_FOR;
	}

	/**
	 * The label used for the kind in the MDW search page
	 */
	String fName;

	/**
	 * The element type value used for the kind
	 */
	private final int fElementType;

	private SearchForKind(String name, int elementType) {
		this.fName = name;
		this.fElementType = elementType;
	}

	String getName() {
		return fName;
	}

	int getElementType() {
		return fElementType;
	}

}
