/*
 * Runs a model search as an Eclipse search query. The SearchPattern given at construction does the
 * searching and writes its matches into one result object, which is created once and reused for
 * every run. Each run empties that result before searching. A flag is set while run executes so
 * that getLabel shows the plain query name instead of a match count while a search is still
 * filling the result.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;
import com.dorlenex.mdw.platform.model.search.ModelSearchResult;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;

public class ModelSearchQuery implements ISearchQuery {

	private final SearchPattern pattern;
	private final InternalMetamodel metamodel;
	private final InternalModelSearchResult result;
	/**
	 * True only while run is executing; it is reset in finally so that a cancelled or failing
	 * search does not leave the label stuck on the query name.
	 */
	private boolean runInProgress;

	public ModelSearchQuery(SearchPattern pattern, InternalMetamodel metamodel) {
		this.pattern = pattern;
		this.metamodel = metamodel;

		ImageDescriptor imageDescriptor = null;
		if (this.pattern.getLimitTo() == ModelSearchManager.LIMIT_REFERENCES) {
			imageDescriptor = ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_SEARCH_REFERENCES);
		}
		else {
			imageDescriptor = ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_SEARCH_DECLARATIONS);
		}

		// The icon follows limitTo. Any value other than LIMIT_REFERENCES gets the declarations icon.
		this.result = new ModelSearchResult(this, metamodel, imageDescriptor);
	}

	InternalMetamodel getMetamodel() {
		return this.metamodel;
	}

	public SearchPattern getPattern() {
		return this.pattern;
	}

	public void clearMatches() {
		this.result.removeAll();
	}

	@Override
	public IStatus run(IProgressMonitor monitor) throws OperationCanceledException {
		try {
			this.runInProgress = true;
			monitor.beginTask("Searching...", IProgressMonitor.UNKNOWN);
			// Emptied first so that a rerun replaces the matches of the previous run rather than
			// adding to them.
			this.result.removeAll();
			this.pattern.search(this.result, monitor);
			return Status.OK_STATUS;
		}
		finally {
			monitor.done();
			this.runInProgress = false;
		}
	}

	@Override
	public String getLabel() {
		// Label shown in result viewer header:
		if (this.runInProgress) {
			return Messages.ModelSearchQuery_queryName;
		}
		int matchCount = this.result.getMatchCount();
		switch (pattern.getLimitTo()) {
		case ModelSearchManager.LIMIT_DECLARATIONS:
			return getLabel(matchCount, Messages.ModelSearchQuery_labelDeclaration);
		case ModelSearchManager.LIMIT_REFERENCES:
			return getLabel(matchCount, Messages.ModelSearchQuery_labelReference);
		default:
			// Any other limitTo gets an empty label.
			return "";
		}
	}

	private String getLabel(int matchCount, String limit) {
		// Builds for example 'Foo*' - 3 followed by the limit word; the s is appended only for
		// counts above one, so 0 and 1 both keep the singular form.
		String label = "'" + this.pattern.getNamePattern() + "' - " + matchCount + " " + limit;
		if (matchCount > 1) {
			label = label + "s";
		}
		return label;
	}

	/**
	 * Rerunning and background running are both allowed exactly when the pattern reports that it
	 * can search.
	 */
	public boolean canRerun() {
		return this.pattern.canSearch();
	}

	public boolean canRunInBackground() {
		return this.pattern.canSearch();
	}

	public ISearchResult getSearchResult() {
		return this.result;
	}

}
