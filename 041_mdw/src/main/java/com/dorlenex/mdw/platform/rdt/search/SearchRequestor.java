package com.dorlenex.mdw.platform.rdt.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Minimal API for a search results collector.
 */
public abstract class SearchRequestor  {
	
	/**
	 * <code>Collect</code> is a simple <code>{@link SearchRequestor}</code> implementation,
	 * collecting all found <code>{@link SearchMatch}</code> in a list.
	 */
	public static class Collect extends SearchRequestor {
		/**
		 * Created on the first match, so a requestor that never matches allocates no list.
		 */
		private List matches;

		@Override
		public void acceptMatch(SearchMatch searchMatch) {
			if (matches == null) {
				matches = new ArrayList();
			}
			matches.add(searchMatch);
		}
		
		/**
		 * Returns a list of all found <code>{@link SearchMatch}</code>,
		 * the list might be empty.
		 * @return a list of all found matches
		 */
		public List getMatches() {
			if (matches != null) {
				// This is a read-only view of the live list, not a copy, so later matches show up
				// through it.
				return Collections.unmodifiableList(matches);
			} else {
				return Collections.EMPTY_LIST;
			}
		}
	}
	
	/**
	 * <code>Detect</code> is a simple <code>{@link SearchRequestor}</code> implementation,
	 * keeping the first found <code>{@link SearchMatch}</code>,
	 * and cancelling the progress monitor right after that first match.
	 */
	public static class Detect extends SearchRequestor {
		private SearchMatch match;

		@Override
		public void acceptMatch(SearchMatch searchMatch) {
			if (match == null) {
				match = searchMatch;
				// This line needs enterReporting to have supplied a monitor; with a null monitor
				// it throws NullPointerException. Cancelling asks the search to stop, and any
				// later match is ignored.
				getProgressMonitor().setCanceled(true);
			}
		}

		/**
		 * Returns the first found match, which might be <code>null</code>.
		 * @return the first found match
		 */
		public SearchMatch getMatch() {
			return match;
		}
	}
	
	/**
	 * Set between enterReporting and endReporting only; null before and after.
	 */
	private IProgressMonitor monitor;
	
	/**
	 * Accepts one search match.
	 * @param searchMatch the found match
	 */
	public abstract void acceptMatch(SearchMatch searchMatch);

	/**
	 * Notifies the requestor that a series of matches will be reported through the <code>acceptMatch</code> method. 
	 * This is a good opportunity to set up any requestor-specific caches or indexes required to store the matches.
	 * @param pm the given progress monitor
	 */
	public void enterReporting(IProgressMonitor pm) {
		monitor = pm;
	}
	
	/**
	 * Notifies the requestor that the reporting of matches is finished, and that <code>acceptMatch</code> will not be called anymore. 
	 */
	public void endReporting() {
		monitor = null;
	}

	/**
	 * Returns the progress monitor that was passed in <code>enterReporting</code>, possibly <code>null</code>.
	 * @return the progress monitor that was passed in <code>enterReporting</code>, possibly <code>null</code>
	 */
	public IProgressMonitor getProgressMonitor() {
		return monitor;
	}
}
