package com.dorlenex.mdw.platform.rdt.search;

import com.dorlenex.mdw.internal.platform.rdt.search.DefaultSearchEngine;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Facility for performing RDT searches.
 */
public class SearchEngine {

	/**
	 * Runs the given search pattern within the given scope.
	 * <p>Search matches are reported to the given search requestor.</p>
	 * @param pattern the given search pattern
	 * @param scope the given search scope
	 * @param requestor the given search requestor
	 * @param monitor the given progress monitor
	 * @throws CoreException
	 */
	public static void search(SearchPattern pattern, SearchScope scope, SearchRequestor requestor, IProgressMonitor monitor) throws CoreException {
		// Delegates to the internal engine so it stays out of the public API; any CoreException
		// goes to the caller.
		DefaultSearchEngine.search(pattern, scope, requestor, monitor);
	}
	
	/**
	 * Prevent instance creation.
	 */
	private SearchEngine() {
	}
}
