/*
 * Both operations fold only the name, never the pattern, so a pattern holding upper-case letters
 * cannot match when not case sensitive.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

/**
 * Name comparisons on char arrays: exact equality and wildcard matching ('*' for any sequence,
 * '?' for any one character). When not case sensitive, the name is compared in lower case (the
 * pattern is expected in lower case already).
 */
final class CharOperations {

	private CharOperations() {
	}

	private static char toCase(char c, boolean isCaseSensitive) {
		return isCaseSensitive ? c : Character.toLowerCase(c);
	}

	static boolean equals(char[] pattern, char[] name, boolean isCaseSensitive) {
		if (pattern.length != name.length) {
			return false;
		}
		for (int i = 0; i < pattern.length; i++) {
			if (pattern[i] != toCase(name[i], isCaseSensitive)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Matches greedily and backtracks to the last '*': for "a*c" against "abc", the 'c' first
	 * fails on 'b', the star then absorbs 'b' and 'c' matches 'c'.
	 */
	static boolean match(char[] pattern, char[] name, boolean isCaseSensitive) {
		int p = 0;
		int n = 0;
		int starPattern = -1;
		int starName = -1;
		while (n < name.length) {
			// '?' matches any one character, in either case mode.
			if ((p < pattern.length) && ((pattern[p] == '?') || (pattern[p] == toCase(name[n], isCaseSensitive)))) {
				p++;
				n++;
			} else if ((p < pattern.length) && (pattern[p] == '*')) {
				starPattern = p++;
				starName = n;
			} else if (starPattern >= 0) {
				// let the last '*' absorb one more character
				p = starPattern + 1;
				n = ++starName;
			} else {
				return false;
			}
		}
		// Trailing stars match nothing, so "ab*" matches "ab" and an empty name matches an empty
		// or all-star pattern.
		while ((p < pattern.length) && (pattern[p] == '*')) {
			p++;
		}
		return p == pattern.length;
	}
}
