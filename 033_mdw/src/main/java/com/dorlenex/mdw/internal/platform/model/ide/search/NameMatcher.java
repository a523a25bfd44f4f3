/*
 * Matches element names against a search string according to a rule bit set, either exactly or as
 * a wildcard pattern, and optionally ignores case.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;

import java.util.Locale;

class NameMatcher {

	/**
	 * The name as given; getNamePattern returns this, not the wrapped or lowercased pattern.
	 */
	private final String name;
	/**
	 * Null means match everything; it is set for a null name or a lone asterisk.
	 */
	private char[] namePattern;
	private boolean isCaseSensitive;
	private int matchMode;

	NameMatcher(String name, int matchRule) {
		this.name = name;
		if (name == null || name.equals("*")) { //$NON-NLS-1$
			this.namePattern = null;
		}
		else {
			this.matchMode = matchRule;
			// wildcard pattern without whole word: surround the name with '*' unless it already starts/ends with a wildcard
			if (((matchRule & ModelSearchManager.R_PATTERN_MATCH) != 0) && ((matchRule & ModelSearchManager.R_WHOLE_WORD) == 0)) {
				// For example, Foo becomes *Foo* and *Foo becomes *Foo*. An empty name becomes
				// just *, since the added star also ends it.
				if (name.isEmpty() || ((name.charAt(0) != '?') && (name.charAt(0) != '*'))) {
					name = "*" + name; //$NON-NLS-1$
				}
				if ((name.charAt(name.length() - 1) != '?') && (name.charAt(name.length() - 1) != '*')) {
					name = name + "*"; //$NON-NLS-1$
				}
			}
			this.isCaseSensitive = (matchRule & ModelSearchManager.R_CASE_SENSITIVE) != 0;
			if (!this.isCaseSensitive) {
				name = name.toLowerCase(Locale.getDefault());
			}
			this.namePattern = name.toCharArray();
			if (this.isCaseSensitive) {
				// R_CASE_SENSITIVE is removed so that matchMode holds only the mode bits; rule 10 leaves 2.
				this.matchMode -= ModelSearchManager.R_CASE_SENSITIVE;
			}
		}
	}

	String getNamePattern() {
		return this.name;
	}

	int getMatchMode() {
		return this.matchMode;
	}

	boolean matches(String name) {
		if (this.namePattern == null) {
			return true;
		}

		// Mode 0 means exact comparison; a mode with the pattern bit uses wildcard matching, and
		// any other non-zero mode matches nothing.
		if (this.matchMode != 0) {
			if ((this.matchMode & ModelSearchManager.R_PATTERN_MATCH) != 0) {
				return CharOperations.match(this.namePattern, name.toCharArray(), this.isCaseSensitive);
			}
			return false;
		}

		return CharOperations.equals(this.namePattern, name.toCharArray(), this.isCaseSensitive);
	}

}
