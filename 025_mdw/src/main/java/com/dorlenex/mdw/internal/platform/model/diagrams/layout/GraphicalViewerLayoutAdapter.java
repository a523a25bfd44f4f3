/*
 * Links a graphical figure viewer to a diagram layout store so that layout edits can be undone.
 * The current store is held in nestedAdapter, which is replaced on input change, save, relayout
 * and restore. Each event method forwards to the store and does nothing while it is null. A
 * listener on the viewer's GEF command stack snapshots the store before flagged commands run.
 * After they run, it pushes a LayoutUpdateCommand on the editing domain's stack if the store
 * changed, and that command calls back restoreLayout and refreshViewer.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.gef.commands.PropertyBasedCommand;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.DiagramStoreConfiguration;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * This class implements the layout adapter interface, delegating the actual work to {@link DiagramStoreLayoutAdapter}.
 * This implementation is compliant with undo/redo operations handling and a weak reference on the viewer
 */
public class GraphicalViewerLayoutAdapter implements LayoutAdapter {
	
	/**
	 * Held weakly so this adapter does not keep the viewer alive; read it through resolveViewer,
	 * which also rejects a viewer whose control is disposed.
	 */
	private final WeakReference<GraphicalFigureViewer> viewerReference;
	private final DiagramStoreConfiguration configuration;
	
	/**
	 * Null when the input is not an MDWObject; then the forwarding methods do nothing and
	 * contributeContentProvider returns an empty array.
	 */
	private DiagramStoreLayoutAdapter nestedAdapter;

	/**
	 * Constructor
	 * <p/>
	 * 
	 * @param viewer
	 *            Graphical viewer to observe.
	 * @param configuration
	 *            Configuration giving access to the site and its editing domain.
	 */
	public GraphicalViewerLayoutAdapter(GraphicalFigureViewer viewer, DiagramStoreConfiguration configuration) {
		this.viewerReference = new WeakReference<GraphicalFigureViewer>(viewer);
		this.configuration = configuration;
		viewer.getGraphicalViewer().getEditDomain().getCommandStack().addCommandStackEventListener(new CommandStackMerger());
	}
	
	/**
	 * Returns the viewer only while it is still reachable and its control is not disposed; once
	 * disposal is seen the reference is cleared, so later calls return null without touching the
	 * control.
	 */
	private GraphicalFigureViewer resolveViewer() {
		GraphicalFigureViewer viewer = viewerReference.get();
		if (viewer != null) {
			if (!viewer.getControl().isDisposed()) {
				return viewer;
			} else {
				viewerReference.clear();
			}
		}
		return null;
	}
	
	@Override
	public EditingDomain getEditingDomain() {
		return configuration.getSite().getEditingDomain();
	}
	
	public void inputChanged(Object input) {
		if (input instanceof MDWObject) {
			nestedAdapter = new DiagramStoreLayoutAdapter(configuration, (MDWObject) input);
		} else {
			nestedAdapter = null;
		}
	}

	/**
	 * Depth-first walk through the viewer's tree content provider that adds each level of children
	 * before descending into them; the set drops elements reached through more than one parent.
	 * Without a live viewer or a tree provider nothing is added.
	 */
	private void collectNestedElements(Object object, Set<Object> nestedElements) {
		GraphicalFigureViewer viewer = resolveViewer();
		if (viewer != null && viewer.getContentProvider() instanceof ITreeContentProvider) {
			Object[] children = ((ITreeContentProvider) viewer.getContentProvider()).getChildren(object);
			if (children != null) {
				nestedElements.addAll(Arrays.asList(children));
				for (Object element : children) {
					collectNestedElements(element, nestedElements);
				}
			}
		}
	}
	
	/**
	 * Compute the nested objects from the parents.
	 * @param elements an array of objects
	 * @return all the descendants of the given elements
	 */
	private Object[] getNestedElements(Object[] elements) {
		Set<Object> nestedElements = new HashSet<Object>();
		for (Object element : elements) {
			if (element instanceof Object[] == false) { // array elements are skipped
				collectNestedElements(element, nestedElements);
			}
		}
		// Only descendants are returned, not the given elements: for [A], where A has child B and
		// B has child C, the result is {B, C}.
		return nestedElements.toArray();
	}

	public Object[] contributeContentProvider(Object[] elements) {
		if (nestedAdapter != null) {
			return nestedAdapter.contributeContentProvider(elements, getNestedElements(elements));
		} else {
			return new Object[0];
		}
	}

	public boolean restoreLayout(GraphicalFigureViewer viewer) {
		// Returns true only when the store actually restored the layout.
		if (nestedAdapter != null && nestedAdapter.isRestoreLayoutEnabled(viewer)) {
			nestedAdapter.restoreLayout(viewer);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Called from LayoutUpdateCommand.execute; refreshes only when the given store is enabled for
	 * the live viewer.
	 */
	void refreshViewer(DiagramStoreLayoutAdapter layoutAdapter) {
		GraphicalFigureViewer viewer = resolveViewer();
		if (viewer != null) {
			if (layoutAdapter.isEnabled(viewer)) {
				viewer.refresh();
			}
		}
	}

	/**
	 * Undo and redo entry point. It installs a new adapter built from the command's store, not the
	 * store itself, so later edits to nestedAdapter cannot change the instance the command keeps,
	 * and then writes it. With refreshViewer the viewer is rebuilt entirely. Otherwise the stored
	 * layout is applied to the existing figures, and the root figure is invalidated and
	 * revalidated so the new bounds take effect.
	 */
	void restoreLayout(DiagramStoreLayoutAdapter layoutAdapter, boolean refreshViewer) {
		nestedAdapter = new DiagramStoreLayoutAdapter(layoutAdapter);
		nestedAdapter.write();

		GraphicalFigureViewer viewer = resolveViewer();
		if (viewer != null) {
			if (layoutAdapter.isEnabled(viewer)) {
				if (refreshViewer) {
					// Force full layout refresh
					viewer.refresh();
				} else {
					layoutAdapter.restoreLayout(viewer);
					viewer.getRootFigure().invalidate();
					viewer.getRootFigure().validate();
				}
			}
		}
	}

	public void saveLayout(GraphicalFigureViewer viewer) {
		if (nestedAdapter != null) {
			if (nestedAdapter.isEnabled(viewer)) {
				nestedAdapter = new DiagramStoreLayoutAdapter(nestedAdapter);
				nestedAdapter.saveLayout(viewer, false);
			}
		}
	}

	public void propertyChanged(Object object, String propertyId, String propertyValue) {
		if (nestedAdapter != null) {
			nestedAdapter.propertyChanged(object, propertyId, propertyValue);
			GraphicalFigureViewer viewer = resolveViewer();
			if (viewer != null) {
				// Invalidating the figure's layout manager makes the next validation lay the
				// figure out again with the changed property.
				if ((viewer.getFigure(object).getLayoutManager() != null)) {
					viewer.getFigure(object).getLayoutManager().invalidate();
				}
			}
		}
	}

	public void objectsMoved(Object[] objects, Rectangle[] boundsList) {
		if (nestedAdapter != null) {
			nestedAdapter.objectsMoved(objects, boundsList);
		}
	}

	public void objectsAdded(Object[] objects, Point[] centerList) {
		if (nestedAdapter != null) {
			nestedAdapter.objectsAdded(objects, centerList);
		}
	}

	public void objectsRemoved(Object[] objects) {
		if (nestedAdapter != null) {
			nestedAdapter.objectsRemoved(objects);
		}
	}

	public void bendpointAdded(GraphRelation graphRelation, int index, Dimension depsUsedForMove, Dimension depsUsedForResize) {
		if (nestedAdapter != null) {
			nestedAdapter.bendpointAdded(graphRelation, index, depsUsedForMove, depsUsedForResize);
		}
	}

	public void bendpointMoved(GraphRelation graphRelation, int index, Dimension depsUsedForMove, Dimension depsUsedForResize) {
		if (nestedAdapter != null) {
			nestedAdapter.bendpointMoved(graphRelation, index, depsUsedForMove, depsUsedForResize);
		}
	}

	public void bendpointRemoved(GraphRelation graphRelation, int index) {
		if (nestedAdapter != null) {
			nestedAdapter.bendpointRemoved(graphRelation, index);
		}
	}

	public void relayoutOccured(GraphicalFigureViewer viewer) {
		if (nestedAdapter != null) {
			if (nestedAdapter.isEnabled(viewer)) {
				// The pre-relayout store is kept for undo while a new instance receives the
				// automatic layout, and the command gets yet another instance. No refresh is
				// forced, so the command's execute does nothing and only undo and redo act.
				DiagramStoreLayoutAdapter oldStore = nestedAdapter;
				nestedAdapter = new DiagramStoreLayoutAdapter(nestedAdapter);
				nestedAdapter.saveLayout(viewer, true);
				EditingDomain domain = getEditingDomain();
				if (domain != null) {
					domain.getCommandStack().execute(new LayoutUpdateCommand(this, Messages.FigureViewerLayoutAdapter_automaticLayoutCommandLabel, oldStore, new DiagramStoreLayoutAdapter(nestedAdapter)));
				}
			}
		}
	}

	
	/**
	 * Pairs the PRE_EXECUTE and POST_EXECUTE events of one flagged command through
	 * oldDiagramStore: the first takes a snapshot and the second compares and records. The
	 * recorded layout step reuses the label of the triggering command.
	 */
	private class CommandStackMerger implements CommandStackEventListener {
		
		private DiagramStoreLayoutAdapter oldDiagramStore;
		
		public void stackChanged(CommandStackEvent event) {
			// Only the PRE_EXECUTE and POST_EXECUTE details are handled; other events
			// are ignored.
			if (event.getDetail() == CommandStack.PRE_EXECUTE) {
				// Let's check if the command is responsible to create the corresponding diagram layout command
				if (isLayoutCommandRequired(event.getCommand())) {
					// Reset first so a snapshot from an earlier command is not reused when no
					// domain or store is available now.
					oldDiagramStore = null;
					// Save the current diagram store configuration
					EditingDomain domain = getEditingDomain();
					if (domain != null && nestedAdapter != null) {
						oldDiagramStore = new DiagramStoreLayoutAdapter(nestedAdapter);
					}
				}
			} else if (event.getDetail() == CommandStack.POST_EXECUTE) {
				// Record the layout changes as an undoable command
				if (isLayoutCommandRequired(event.getCommand())) {
					EditingDomain domain = getEditingDomain();
					// Nothing is recorded when the command left the layout unchanged, so no empty
					// layout steps reach the undo history.
					if ((domain != null) && (oldDiagramStore != null) && !nestedAdapter.equals(oldDiagramStore)) {
						LayoutUpdateCommand layoutCommand = new LayoutUpdateCommand(GraphicalViewerLayoutAdapter.this, event.getCommand().getLabel(), oldDiagramStore, new DiagramStoreLayoutAdapter(nestedAdapter));
						// Commands flagged with the viewer-refresh property get a full viewer
						// refresh on execute, undo and redo instead of a layout reapply.
						layoutCommand.setForceRefresh(isViewerRefreshRequired(event.getCommand()));
						domain.getCommandStack().execute(layoutCommand);
					}
				}
			}
		}
		
		private boolean isLayoutCommandRequired(Command command) {
			// Only Boolean.TRUE counts; a missing property or any other value reads as false.
			return Boolean.TRUE.equals(getProperty(command, "property.createLayoutCommand")); //$NON-NLS-1$
		}
		
		private boolean isViewerRefreshRequired(Command command) {
			return Boolean.TRUE.equals(getProperty(command, "property.viewerRefresh")); //$NON-NLS-1$
		}
		
		/**
		 * Searches compounds depth-first and returns the first non-null value: for a compound of A
		 * without the property and B with TRUE, the result is TRUE. A PropertyBasedCommand with a
		 * null value yields null, and other command types always yield null.
		 */
		private Object getProperty(Command command, String propertyName) {
			if (command instanceof PropertyBasedCommand) {
				Object result = ((PropertyBasedCommand) command).getProperty(propertyName);
				if (result != null) {
					return result;
				}
			} else if (command instanceof CompoundCommand) {
				for (Object cmd : ((CompoundCommand) command).getCommands()) {
					Object result = getProperty((Command) cmd, propertyName);
					if (result != null) {
						return result;
					}
				}
			}
			return null;
		}
	}
}
