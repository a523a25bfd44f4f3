package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.search.MDWSearchResult;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.search.SearchEngine;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchRequestor;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;

/**
 * A query specification that is able to run a search in MDW elements.
 */
public class MDWSearchQuery implements ISearchQuery {

	private final SearchPattern pattern;
	private final SearchScope scope;
	private final String scopeDescription;

	private InternalMDWSearchResult result;

	/**
	 * Constructs a MDW specific {@link org.eclipse.search.ui.ISearchQuery}.
	 * 
	 * @param pattern
	 *            the search pattern describing the matches we are looking for
	 * @param scope
	 *            the scope in which we are looking
	 * @param scopeDescription
	 *            a human readable description of the scope
	 */
	public MDWSearchQuery(SearchPattern pattern, SearchScope scope, String scopeDescription) {
		this.pattern = pattern;
		this.scope = scope;
		this.scopeDescription = scopeDescription;
	}

	@Override
	public IStatus run(IProgressMonitor monitor) throws OperationCanceledException {

		try {
			SearchRequestor requestor = new SearchRequestor() {
				@Override
				public void acceptMatch(SearchMatch match) {
					addMatch(match);
				}
			};
			// Clear the previous run's matches before searching, so a rerun does not add to stale
			// results. This call also creates the result on first use.
			getMDWSearchResult().removeAll();
			SearchEngine.search(pattern, scope, requestor, monitor);

			// Matches found before cancellation stay in the result. Cancellation is signalled by
			// throwing, not by a status.
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}
			return new Status(IStatus.OK, "com.dorlenex.mdw.platform.rdt.ui", 0, "", null); //$NON-NLS-1$ //$NON-NLS-2$

		} catch (CoreException e) {
			// A search engine failure becomes the query's status instead of propagating.
			return e.getStatus();
		}
	}

	@Override
	public String getLabel() {
		return NLS.bind(Messages.MDWSearchQuery_queryName, PlatformPlugin.getProductName());
	}

	/**
	 * @param matches
	 *            the number of match to use in the message of the label
	 * @return a message describing the search string, text limit and scope.
	 */
	String getLabel(int matches) {
		// 0: declarations, 1: references, 2: all occurrences
		switch (pattern.getLimitTo()) {
		case SearchPattern.LIMIT_DECLARATIONS:
			return getLabel(matches, Messages.MDWSearchQuery_labelDeclaration);
		case SearchPattern.LIMIT_REFERENCES:
			return getLabel(matches, Messages.MDWSearchQuery_labelReference);
		case SearchPattern.LIMIT_ALL_OCCURRENCES:
			return getLabel(matches, Messages.MDWSearchQuery_labelOccurrence);
		default:
			// An unknown limitTo value gives an empty label.
			return ""; //$NON-NLS-1$
		}
	}

	private String getLabel(int n, String limit) {
		// Example: name pattern "foo", n = 3, limit "reference" gives "'foo' - 3 references", then
		// the scope text. An n of 0 or 1 stays singular.
		String label = "'" + pattern.getNamePattern() + "' - " + n + " " + limit; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (n > 1) {
			label = label + "s"; //$NON-NLS-1$
		}
		label = label + ' ' + Messages.MDWSearchQuery_scope + ' ' + scopeDescription;
		return label;
	}

	/**
	 * @return the descriptor of the icon that depicts the search
	 */
	ImageDescriptor getImageDescriptor() {
		if (pattern.getLimitTo() == SearchPattern.LIMIT_REFERENCES) {
			// Only reference searches get their own icon. Declaration and all-occurrence searches
			// share the declarations icon.
			return ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_SEARCH_REFERENCES);
		} else {
			return ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_SEARCH_DECLARATIONS);
		}
	}

	@Override
	public boolean canRerun() {
		return true;
	}

	@Override
	public boolean canRunInBackground() {
		return true;
	}

	@Override
	public ISearchResult getSearchResult() {
		return getMDWSearchResult();
	}

	/**
	 * The result is created once per query. The updater keeps no field here because it registers
	 * itself as a listener, and those listeners hold it.
	 */
	private InternalMDWSearchResult getMDWSearchResult() {
		if (result == null) {
			result = new MDWSearchResult();
			result.setQuery(this);
			new SearchResultUpdater(result);
		}
		return result;
	}

	private void addMatch(SearchMatch match) {
		MDWElement element = match.getElement();
		// A match without a source range is recorded at offset 0 with length 0.
		int offset = 0;
		int length = 0;
		SourceRange range = match.getMatchRange();
		if (range != null) {
			offset = range.getOffset();
			length = range.getLength();
		}
		getMDWSearchResult().addMatch(new MDWMatch(element, offset, length, match.isAccurate()));
	}

}
