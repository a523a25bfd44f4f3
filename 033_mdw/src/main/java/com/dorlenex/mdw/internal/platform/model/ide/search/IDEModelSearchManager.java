/*
 * Builds search queries over models and metamodels for the workbench search framework, and tracks
 * the queries whose pattern is a model search pattern. Queries come either from a selection plus a
 * declarations-or-references limit, or from an editor input plus text. In both cases a metamodel
 * pattern is tried before a model pattern. The tracked list is shared state. It grows in create.
 * It shrinks when the search UI reports a removed query to the listener registered in the
 * constructor, and when modelInputRemoved finds queries whose pattern input is the removed object.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.ResourceSetEditorInput;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.search.ui.IQueryListener;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.IEditorInput;

/**
 * A {@link ModelSearchManager} creating search queries on models and metamodels.
 */
public class IDEModelSearchManager extends ModelSearchManager {

	/**
	 * A string selection.
	 */
	private static class StringSelection implements ITextSelection {

		/**
		 * Fixed text of the selection. Offsets and lines are always zero because the text does not
		 * come from a document.
		 */
		private final String text;

		StringSelection(String text) {
			this.text = text;
		}

		@Override
		public int getEndLine() {
			return 0;
		}

		@Override
		public int getLength() {
			return text.length();
		}

		@Override
		public int getOffset() {
			return 0;
		}

		@Override
		public int getStartLine() {
			return 0;
		}

		@Override
		public String getText() {
			return text;
		}

		@Override
		public boolean isEmpty() {
			// Only an empty string counts as an empty selection.
			if (text.length() == 0) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Keeps the tracked list in step with the global search UI when a query is removed there; the
	 * other callbacks do nothing.
	 */
	private class QueryRemoveListener implements IQueryListener {

		@Override
		public void queryAdded(ISearchQuery query) {
		}

		@Override
		public void queryFinished(ISearchQuery query) {
		}

		@Override
		public void queryRemoved(ISearchQuery query) {
			// Only queries with a model search pattern are ever tracked, so only those need to be
			// dropped.
			if (query instanceof ModelSearchQuery) {
				Object pattern = ((ModelSearchQuery) query).getPattern();
				if (pattern instanceof ModelSearchPattern) {
					IDEModelSearchManager.this.modelQueryRemoved((ModelSearchQuery) query);
				}
			}
		}

		@Override
		public void queryStarting(ISearchQuery query) {
		}
	}

	/**
	 * Queries whose pattern is a model search pattern, kept so their matches can be cleared when
	 * the model input they search goes away.
	 */
	private final Collection<ModelSearchQuery> modelQueries;

	/**
	 * Constructor.
	 */
	public IDEModelSearchManager() {
		this.modelQueries = new ArrayList<ModelSearchQuery>();
		// Each manager instance registers its own listener with the global search UI.
		NewSearchUI.addQueryListener(new QueryRemoveListener());
	}

	/**
	 * Returns a string describing the search scope for the given limit and selection.
	 * 
	 * @param limitTo the search scope: 0 for declarations, 1 for references
	 * @param selection the selection
	 * @return a string describing the search scope for the given limit and selection, <code>null</code> if not matching
	 *         any search scope label
	 */
	public static String getSearchScope(int limitTo, ISelection selection) {
		// For declarations, the metamodel declaration check comes before the model object check;
		// references check the metamodel reference pattern first. For example, a selection that
		// enables both a metamodel declaration and a model object gets the metamodel label.
		switch (limitTo) {
		case LIMIT_DECLARATIONS:
			if (MetamodelDeclarationPattern.isEnabled(selection)) {
				return Messages.ModelSearchManager_metamodel;
			}
			else if (ModelObjectSearchPattern.isEnabled(selection)) {
				return Messages.ModelSearchManager_model;
			}
			return null;

		case LIMIT_REFERENCES:
			if (MetamodelReferencePattern.isEnabled(selection)) {
				return Messages.ModelSearchManager_metamodel;
			}
			else if (ModelObjectSearchPattern.isEnabled(selection)) {
				return Messages.ModelSearchManager_model;
			}
			return null;
		}
		// Any other limitTo has no scope label.
		return null;
	}

	@Override
	public IAction createTextSearchAction() {
		return new ModelTextSearchAction();
	}

	@Override
	public IAction createSearchAction(ISelectionProvider selectionProvider, int limitTo, IInputProvider inputProvider) {
		return new SearchAction(limitTo, selectionProvider, inputProvider);
	}

	@Override
	public ISearchQuery create(int limitTo, ISelection selection, InternalMetamodel metamodel) {
		SearchPattern pattern = null;
		// Metamodel patterns take priority, and the model pattern is built only when the metamodel
		// pattern is null. Declarations use the R_PATTERN_MATCH rule. Any other limit leaves the
		// pattern null, so null is returned.
		switch (limitTo) {
		case LIMIT_DECLARATIONS:
			pattern = MetamodelDeclarationPattern.create(metamodel, selection, R_PATTERN_MATCH);
			if (pattern == null) {
				pattern = ModelDeclarationPattern.create(selection);
			}
			break;

		case LIMIT_REFERENCES:
			pattern = MetamodelReferencePattern.create(metamodel, selection);
			if (pattern == null) {
				pattern = ModelReferencePattern.create(selection);
			}
			break;
		}

		if (pattern != null) {
			return this.create(pattern, metamodel);
		}
		else {
			return null;
		}
	}

	/**
	 * Every query is built here, so any query with a model search pattern is also added to the
	 * tracked list.
	 */
	private ISearchQuery create(SearchPattern pattern, InternalMetamodel metamodel) {
		ModelSearchQuery query = new ModelSearchQuery(pattern, metamodel);
		if (pattern instanceof ModelSearchPattern) {
			this.modelQueries.add(query);
		}
		return query;
	}
	
	@Override
	public final ISearchQuery createDeclarationQuery(IEditorInput input, String text, int matchRule) {
		// Model and resource-set inputs search names within their own model, using that model's
		// metamodel; an input with no model falls through and returns null.
		if (input instanceof ModelEditorInput) {
			Model model = ((ModelEditorInput) input).getModel();
			if (model != null) {
				SearchPattern pattern = new ModelNameDeclarationPattern(model, text, matchRule);
				return this.create(pattern, (InternalMetamodel) model.getMetamodel());
			}
		}
		else if (input instanceof ResourceSetEditorInput) {
			ResourceSetModel model = ((ResourceSetEditorInput) input).getResourceSetModel();
			if (model != null) {
				SearchPattern pattern = new ModelNameDeclarationPattern(model, text, matchRule);
				return this.create(pattern, (InternalMetamodel) model.getMetamodel());
			}
		}
		else if (input instanceof MetamodelEditorInput) {
			MetamodelReference reference = ((MetamodelEditorInput) input).getMetamodelReference();
			try {
				InternalMetamodel metamodel = (InternalMetamodel) reference.getMetamodel();
				// Wrapping the text as a selection lets the selection-based metamodel factory be
				// reused with the caller's match rule.
				SearchPattern pattern = MetamodelDeclarationPattern.create(metamodel, new StringSelection(text), matchRule);
				if (pattern != null) {
					return this.create(pattern, metamodel);
				}
			}
			catch (CoreException e) {
				// A metamodel that cannot be loaded is logged, and no query is returned.
				ModelPlugin.getDefault().getLog().log(e.getStatus());
			}
		}
		return null;
	}

	@Override
	public void modelInputRemoved(Object input) {
		// Removing through the iterator avoids a concurrent modification while entries are
		// dropped. The cast holds because only model-pattern queries are added. Inputs are
		// compared by identity, not equals.
		Iterator<ModelSearchQuery> iterator = this.modelQueries.iterator();
		while (iterator.hasNext()) {
			ModelSearchQuery query = iterator.next();
			ModelSearchPattern pattern = (ModelSearchPattern) query.getPattern();
			if (pattern.getInput() == input) {
				// Matches are cleared and the pattern is told its input is gone before the query
				// stops being tracked.
				query.clearMatches();
				pattern.inputRemoved();
				iterator.remove();
			}
		}
	}

	private void modelQueryRemoved(ModelSearchQuery query) {
		this.modelQueries.remove(query);
	}
}
