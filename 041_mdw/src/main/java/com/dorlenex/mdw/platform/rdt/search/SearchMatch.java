package com.dorlenex.mdw.platform.rdt.search;

import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.SourceRange;

/**
 * Search match: for example in a selection list after a search request is performed.
 */
public interface SearchMatch {
	
	/**
	 * Returns an element associated with this match.
	 * @return the element associated with this match
	 */
	MDWElement getElement();

	/**
	 * Returns the range of the source via the associated element.
	 * @return the range of the source via the associated element
	 */
	SourceRange getMatchRange();

	/**
	 * Returns whether this match is accurate or not.
	 * @return <code>true</code> if this match is accurate; <code>false</code> otherwise
	 */
	boolean isAccurate();
}
