/*
 * Receives the matches a SearchPattern finds, one at a time or in batches.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import org.eclipse.search.ui.text.Match;

interface SearchRequestor {

	void addMatch(Match match);

	void addMatches(Match[] matches);
}
