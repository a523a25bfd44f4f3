package com.dorlenex.mdw.internal.platform.model.ide.search;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 * ModelSearchQuery reads getLimitTo for its label and icon. canSearch controls rerun and
 * background runs.
 */
public abstract class SearchPattern {

	abstract boolean canSearch();

	abstract String getNamePattern();

	abstract int getLimitTo();

	/**
	 * Find the search pattern matches and fetch them to the given requestor
	 * 
	 * @param requestor
	 *            Where the search matches have to be put.
	 * @param monitor
	 *            optional monitor
	 * @throws OperationCanceledException
	 *             if the underlying monitor is canceled
	 */
	public abstract void search(SearchRequestor requestor, IProgressMonitor monitor);

	/**
	 * Call this between units of work inside search. A null monitor never cancels.
	 */
	final void checkCanceled(IProgressMonitor monitor) {
		if (monitor != null && monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
	}

}
