/*
 * Undoable EMF command holding an old and a new layout store. Undo and redo hand one of them back
 * to GraphicalViewerLayoutAdapter.restoreLayout, and forceRefresh chooses a full viewer refresh
 * over reapplying the stored bounds.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import org.eclipse.emf.common.command.AbstractCommand;

class LayoutUpdateCommand extends AbstractCommand {
	
	private final GraphicalViewerLayoutAdapter adapter;
	private final DiagramStoreLayoutAdapter oldStore;
	private final DiagramStoreLayoutAdapter newStore;
	
	private boolean forceRefresh;
	
	LayoutUpdateCommand(GraphicalViewerLayoutAdapter adapter, String label, DiagramStoreLayoutAdapter oldStore, DiagramStoreLayoutAdapter newStore) {
		super(label);
		this.adapter = adapter;
		this.oldStore = oldStore;
		this.newStore = newStore;
	}
	
	void setForceRefresh(boolean forceRefresh) {
		this.forceRefresh = forceRefresh;
	}
	
	@Override
	protected boolean prepare() {
		// Always true, so the stack can execute the command without any check.
		return true;
	}
	
	public void execute() {
		// Force the initial refresh if required
		if (forceRefresh) {
			adapter.refreshViewer(newStore);
		}
	}

	public void redo() {
		adapter.restoreLayout(newStore, forceRefresh);
	}
	
	public boolean canUndo() {
		return true;
	}

	public void undo() {
		adapter.restoreLayout(oldStore, forceRefresh);
	}
}
