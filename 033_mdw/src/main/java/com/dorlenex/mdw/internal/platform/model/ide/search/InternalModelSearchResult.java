/*
 * Holds the matches of a model or metamodel search query, and acts as its own editor match adapter
 * so the search UI can tell which matches belong to an open editor. There are three match kinds,
 * each paired with one editor input kind. Metamodel matches are compared to the editor's metamodel
 * by unique ID. Model matches and resource-set matches are compared to the editor's model with
 * equals. The label and tooltip come from the query, and the image comes from the constructor. No
 * file match adapter is offered.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ResourceSetEditorInput;
import com.dorlenex.mdw.platform.model.search.MetamodelMatch;
import com.dorlenex.mdw.platform.model.search.ModelMatch;
import com.dorlenex.mdw.platform.model.search.ResourceSetMatch;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.text.AbstractTextSearchResult;
import org.eclipse.search.ui.text.IEditorMatchAdapter;
import org.eclipse.search.ui.text.IFileMatchAdapter;
import org.eclipse.search.ui.text.Match;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;

public abstract class InternalModelSearchResult extends AbstractTextSearchResult implements IEditorMatchAdapter, SearchRequestor {

	private final ISearchQuery query;
	private final Metamodel metamodel;
	/**
	 * Null when the two-argument constructor was used.
	 */
	private final ImageDescriptor imageDescriptor;

	public InternalModelSearchResult(ISearchQuery query, Metamodel metamodel) {
		this(query, metamodel, null);
	}

	public InternalModelSearchResult(ISearchQuery query, Metamodel metamodel, ImageDescriptor imageDescriptor) {
		this.query = query;
		this.metamodel = metamodel;
		this.imageDescriptor = imageDescriptor;
	}

	InternalMetamodel getMetamodel() {
		// Throws ClassCastException if the constructor was given a metamodel that is not an
		// InternalMetamodel.
		return (InternalMetamodel) this.metamodel;
	}

	@Override
	public String getLabel() {
		return this.query.getLabel();
	}

	@Override
	public String getTooltip() {
		return this.getLabel();
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return this.imageDescriptor;
	}

	@Override
	public IEditorMatchAdapter getEditorMatchAdapter() {
		return this;
	}

	@Override
	public IFileMatchAdapter getFileMatchAdapter() {
		// With a null file adapter, matches are tied only to editors, never to workspace files.
		return null;
	}

	@Override
	public ISearchQuery getQuery() {
		return this.query;
	}

	@Override
	public boolean isShownInEditor(Match match, IEditorPart editor) {
		// A match whose editor input is of another kind falls through and returns false.
		if (match instanceof MetamodelMatch) {
			IEditorInput editorInput = editor.getEditorInput();
			if (editorInput instanceof MetamodelEditorInput) {
				String id = ((MetamodelEditorInput) editorInput).getMetamodelReference().getMetamodelID();
				// Metamodels are compared by unique ID, because the editor input holds only a
				// reference carrying that ID.
				return ((MetamodelMatch) match).getMetamodel().getUniqueID().equals(id);
			}
		}
		else if (match instanceof ModelMatch) {
			IEditorInput editorInput = editor.getEditorInput();
			if (editorInput instanceof ModelEditorInput) {
				return ((ModelMatch) match).getModel().equals(((ModelEditorInput) editorInput).getModel());
			}
		}
		else if (match instanceof ResourceSetMatch) {
			IEditorInput editorInput = editor.getEditorInput();
			if (editorInput instanceof ResourceSetEditorInput) {
				return ((ResourceSetMatch) match).getResourceSetModel().equals(((ResourceSetEditorInput) editorInput).getResourceSetModel());
			}
		}
		return false;
	}

	@Override
	public Match[] computeContainedMatches(AbstractTextSearchResult result, IEditorPart editor) {
		// Reads this result's own elements and keeps each match whose kind suits the editor input
		// and whose metamodel or model is the editor's.
		IEditorInput editorInput = editor.getEditorInput();
		Collection<Match> containedMatches = new ArrayList<Match>();
		Object[] elements = this.getElements();
		if (editorInput instanceof MetamodelEditorInput) {
			String id = ((MetamodelEditorInput) editorInput).getMetamodelReference().getMetamodelID();
			for (Object element : elements) {
				for (Match match : this.getMatches(element)) {
					if (match instanceof MetamodelMatch) {
						if (((MetamodelMatch) match).getMetamodel().getUniqueID().equals(id)) {
							containedMatches.add(match);
						}
					}
				}
			}
		}
		else if (editorInput instanceof ModelEditorInput) {
			Model model = ((ModelEditorInput) editorInput).getModel();
			// An editor input with no model contains no matches.
			if (model != null) {
				for (Object element : elements) {
					for (Match match : this.getMatches(element)) {
						if (match instanceof ModelMatch) {
							if (((ModelMatch) match).getModel().equals(model)) {
								containedMatches.add(match);
							}
						}
					}
				}
			}
		}
		else if (editorInput instanceof ResourceSetEditorInput) {
			ResourceSetModel model = ((ResourceSetEditorInput) editorInput).getResourceSetModel();
			if (model != null) {
				for (Object element : elements) {
					for (Match match : this.getMatches(element)) {
						if (match instanceof ResourceSetMatch) {
							if (((ResourceSetMatch) match).getResourceSetModel().equals(model)) {
								containedMatches.add(match);
							}
						}
					}
				}
			}
		}
		// An editor input of any other kind gets an empty array, never null.
		return containedMatches.toArray(new Match[containedMatches.size()]);
	}
}
