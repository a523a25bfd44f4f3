/*
 * Holds one reference found by ReferenceRequestor: the innermost enclosing element, the source
 * range and whether the match is accurate.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;

class ReferenceMatch implements SearchMatch {

	private final MDWElement element;
	private final SourceRange matchRange;
	/**
	 * False for matches reported from literals and from name-only rule or script references.
	 */
	private final boolean isAccurate;

	ReferenceMatch(MDWElement element, SourceRange matchRange, boolean isAccurate) {
		this.element = element;
		this.matchRange = matchRange;
		this.isAccurate = isAccurate;
	}

	public MDWElement getElement() {
		return this.element;
	}

	public SourceRange getMatchRange() {
		return this.matchRange;
	}

	public boolean isAccurate() {
		return this.isAccurate;
	}
}
