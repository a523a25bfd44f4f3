/*
 * Tracks the viewers registered with a site and mirrors each viewer's selection in the status line
 * of the site's action bars. registerModelViewer stores the viewer and, if a status line manager
 * exists, attaches a listener. That listener turns each selection event into an
 * IStructuredSelection and passes it to updateStatusLine, which picks a message by selection size.
 * Subclasses supply getActionBars, and every status line lookup goes through it.
 */
package com.dorlenex.mdw.ext.platform.model.parts;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.ui.viewsupport.StatusLineMessageProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;

// model site that reports the selection of its registered viewers in the status line
public abstract class AbstractModelSite implements ModelSite {

	/**
	 * Bound to one viewer so updateStatusLine can ask that viewer's label provider for the text; a
	 * selection that is not structured is treated as empty, which clears the message.
	 */
	private class StatusLineSelectionListener implements ISelectionChangedListener {
		private final Viewer viewer;

		StatusLineSelectionListener(Viewer viewer) {
			this.viewer = viewer;
		}
		public void selectionChanged(SelectionChangedEvent event) {
			if (event.getSelection() instanceof IStructuredSelection) {
				updateStatusLine(this.viewer, (IStructuredSelection)event.getSelection());
			}
			else {
				updateStatusLine(this.viewer, StructuredSelection.EMPTY);
			}

		}
	}  
	
	/**
	 * The set collapses duplicates, but registering the same viewer again still attaches another
	 * listener.
	 */
	private final Set<Viewer> modelViewers = new HashSet<Viewer>();

	
	private IStatusLineManager getStatusLineManager() {
		return this.getActionBars().getStatusLineManager(); 
	}
	
	@Override
	public void registerModelViewer(Viewer viewer) {
		this.modelViewers.add(viewer);
		// Checked only at registration, so a viewer registered while no status line manager is
		// available never gets a listener. StructuredViewers use post-selection events, which
		// JFace delays during keyboard navigation.
		if (getStatusLineManager() != null) {
			if (viewer instanceof StructuredViewer) {
				((StructuredViewer)viewer).addPostSelectionChangedListener(new StatusLineSelectionListener(viewer));
			}
			else {
				viewer.addSelectionChangedListener(new StatusLineSelectionListener(viewer));
			}
		}		
	}
	
	public Collection<Viewer> getModelViewers() {
		return Collections.unmodifiableCollection(this.modelViewers);
	}
	
	private void updateStatusLine(Viewer viewer, IStructuredSelection selection) {
		if (this.getStatusLineManager() == null)
			return;
		if (selection.isEmpty()) {
			this.getStatusLineManager().setMessage(null);
		}
		else if (selection.size() == 1) {
			if (viewer instanceof ContentViewer && ((ContentViewer)viewer).getLabelProvider() instanceof StatusLineMessageProvider) {
				StatusLineMessageProvider labelProvider = (StatusLineMessageProvider)((ContentViewer)viewer).getLabelProvider();
				String text = labelProvider.getStatusLineMessage(selection.getFirstElement());
				this.getStatusLineManager().setMessage(text);
			}
			else {
				this.getStatusLineManager().setMessage(null);
			}
		}
		else {
			// For example, three selected elements bind "3" into the multiple-selection message.
			this.getStatusLineManager().setMessage(NLS.bind(Messages.AbstractModelSite_statusMultipleSelection, String.valueOf(selection.size())));
		}		
	}
	
}
