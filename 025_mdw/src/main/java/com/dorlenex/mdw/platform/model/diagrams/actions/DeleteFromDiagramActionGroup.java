/*
 * Adds a diagram-only delete entry to a diagram page's context menu, placed just before the
 * workbench's standard delete item when that item is present. The action reads the page's current
 * structured selection and splits it in two. Objects accepted by the page's
 * DeleteFromDiagramAdapter are handed to that adapter, which runs the delete command. Notes, and
 * relations touching a Note, are reported to the viewer's layout adapter as removed, and the
 * viewer is then refreshed. Enablement counts both kinds, so the entry is active when either kind
 * is selected.
 */
package com.dorlenex.mdw.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.pages.FigureViewerDiagramPage;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.Note;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.NoteImageRegistry;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.action.CommandActionHandler;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Provides a "Delete" action that will run on application domain instances represented into the diagram.
 */
public class DeleteFromDiagramActionGroup extends ActionGroup {

	/**
	 * Supplies the selection, the DeleteFromDiagramAdapter, the viewer and the editing domain;
	 * isEnabled returns false while this is null.
	 */
	protected FigureViewerDiagramPage page;

	/**
	 * Constructor of DeleteFromDiagramActionGroup.
	 * @param page the diagram page providing the selection
	 */
	public DeleteFromDiagramActionGroup(FigureViewerDiagramPage page) {
		this.page = page;
	}

	/**
	 * A delete action similar to the standard Menu Delete action but delete from diagram only.
	 */
	class DeleteFromDiagramAction extends CommandActionHandler {

		public DeleteFromDiagramAction(
				EditingDomain domain, String label) {
			super(domain, label);
			setImageDescriptor( NoteImageRegistry.getDescriptor(NoteImageRegistry.OBJ_16_DELETE) );
			setId("delete.diagram");
		}

		/**
		 * Enabled only when a page and an editing domain exist and at least one selected element
		 * is accepted by the adapter, or is a Note, or is a relation with a Note at either end.
		 */
		@Override
		public boolean isEnabled() {
			if (page == null || getEditingDomain() == null) {
				return false;
			}

			List selection = getFilteredSelection(true);
			if (selection.isEmpty()) {
				return false;
			}
			
			return true;
		}
		
		
		/**
		 * Builds a new list from the page's structured selection, keeping adapter-deletable
		 * elements and, when includingNote is true, Notes and relations whose source or target is
		 * a Note; any other selection type yields an empty list. Example: for [userObject, note,
		 * relation(note to userObject)] where the adapter accepts only userObject, false gives
		 * [userObject] and true gives all three.
		 */
		private List getFilteredSelection(boolean includingNote) {
			if (page != null && page.getSelectionProvider() != null && page.getSelectionProvider().getSelection() instanceof IStructuredSelection) {
				List selection = ((IStructuredSelection) page.getSelectionProvider().getSelection()).toList();
				List filteredSelection = new ArrayList();
				// filter the selection : exclude selection not being a diagram object.
				for (Iterator iterator = selection.iterator(); iterator.hasNext();) {
					Object element = iterator.next();
					
					// delete from diagram user object
					DeleteFromDiagramAdapter adapter = page.getAdapter(DeleteFromDiagramAdapter.class);
					// The adapter is looked up for each element; without one, only Notes and Note
					// relations can pass, and only when includingNote is true.
					if (adapter != null && adapter.isDeletableFromDiagramInstance(element)) {
						filteredSelection.add(element);
					}
					
					// delete Notes and relations to Notes
					if (includingNote && element instanceof Note) {
						filteredSelection.add(element);
					}
					if (includingNote && element instanceof GraphRelation) {
						GraphRelation relation = (GraphRelation) element;
						// A relation qualifies when either endpoint is a Note, so a link between
						// two domain objects is left to the adapter's own test.
						if (relation.getSource() instanceof Note || relation.getTarget() instanceof Note) {
							filteredSelection.add(element);
						}
					}
				}
				return filteredSelection;
			} else {
				return Collections.EMPTY_LIST;
			}
		}
		
		
		/**
		 * Applies the same Note test as getFilteredSelection(true) but ignores the adapter; run
		 * uses it to decide whether the viewer side needs updating.
		 */
		private List getSelectedNotes() {
			if (page != null && page.getSelectionProvider() != null && page.getSelectionProvider().getSelection() instanceof IStructuredSelection) {
				List selection = ((IStructuredSelection) page.getSelectionProvider().getSelection()).toList();
				List filteredSelection = new ArrayList();
				// keep only Notes and relations to Notes
				for (Iterator iterator = selection.iterator(); iterator.hasNext();) {
					Object element = iterator.next();
					
					if (element instanceof Note) {
						filteredSelection.add(element);
					}
					if (element instanceof GraphRelation) {
						GraphRelation relation = (GraphRelation) element;
						if (relation.getSource() instanceof Note || relation.getTarget() instanceof Note) {
							filteredSelection.add(element);
						}
					}
				}
				return filteredSelection;
			} else {
				return Collections.EMPTY_LIST;
			}
		}

		@Override
		public void run() {
			// run the delete command for all non-note objects 
			DeleteFromDiagramAdapter adapter = page.getAdapter(DeleteFromDiagramAdapter.class);
			if (adapter != null) {
				// Passing false keeps Notes out, so the adapter receives only objects it declared
				// deletable; the handler itself is passed so the adapter runs the command through
				// it.
				adapter.runDeleteCommand(this, getFilteredSelection(false));
			}
			
			// delete related notes from viewer
			if (!getSelectedNotes().isEmpty() && page.getViewer() instanceof GraphicalFigureViewer) {
				LayoutAdapter layoutAdapter = ((GraphicalFigureViewer) page.getViewer()).getLayoutAdapter();
				if (layoutAdapter != null) {
					// The layout adapter is told that the selected Notes and Note relations were
					// removed; the refresh below runs even when no layout adapter exists.
					layoutAdapter.objectsRemoved( getSelectedNotes().toArray() );
				}
				page.getViewer().refresh();
			}
		}
		
	}

	@Override
	public void fillContextMenu(IMenuManager menuManager) {
		super.fillContextMenu(menuManager);
		// The entry is added only if the menu already holds the standard workbench delete item,
		// and a new action bound to the page's editing domain is built each time the menu is
		// filled.
		if (menuManager.find("org.eclipse.ui.edit.delete") != null) {
			menuManager.insertBefore(
					"org.eclipse.ui.edit.delete",
					new DeleteFromDiagramAction(
							page.getModelSite().getEditingDomain(),
							Messages.DeleteFromDiagramActionGroup_DeleteFromDiagramMenu));
		}
	}

}
