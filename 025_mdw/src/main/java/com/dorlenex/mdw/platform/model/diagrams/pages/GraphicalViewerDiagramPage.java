/*
 * Adds GEF on-canvas editing to a figure-viewer page. createControl first creates the EditDomain.
 * When a workbench site exists and the subclass returns a palette root, it wraps the viewer in a
 * flyout palette composite; otherwise it lays out plainly. configureViewer then adds the GEF
 * viewer to that domain, installs template drops and, when a store adapter exists, a diagram store
 * configuration. The domain's command stack is exposed through getAdapter, and workbench selection
 * changes are also passed to the palette viewer when it listens for them.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.DiagramStoreAdapter;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.DiagramStoreConfiguration;
import com.dorlenex.mdw.platform.model.diagrams.gef.palette.TwoPanePaletteViewerProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.dnd.TemplateTransferDropTargetListener;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;
import org.eclipse.gef.ui.palette.PaletteViewerProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Diagram page whose contents is based on a GEF {@link org.eclipse.gef.GraphicalViewer}.<br/>
 * Using this class offers greater capabilities (like on-canvas edition and manipulation) but should be used when really needed. Otherwise
 * it is usually easier to use {@link FigureViewerDiagramPage} if graphical capacities are required.
 */
public abstract class GraphicalViewerDiagramPage extends FigureViewerDiagramPage {

	private EditDomain editDomain;
	private FlyoutPaletteComposite splitter;

	@Override
	public void createControl(Composite parent) {
		editDomain = new EditDomain();
		// A limit of 1 keeps only the most recent command undoable on this page's stack.
		editDomain.getCommandStack().setUndoLimit(1);

		PaletteRoot paletteRoot = null;
		// Without a workbench site createPaletteRoot is never called, so the page falls back to
		// the plain layout; a subclass returning null has the same effect.
		if (this.getModelSite().getWorkbenchSite() != null) {
			// palette must be created only if part is shown in a workbench context
			paletteRoot = createPaletteRoot();
		}
		if (paletteRoot != null) {
			PaletteViewerProvider paletteProvider = createPaletteViewerProvider();
			getEditDomain().setPaletteRoot(paletteRoot);

			// getWorkbenchSite() is non-null here, because paletteRoot can only be non-null when
			// the site check above passed; flyout state is kept in the plugin preferences.
			splitter = new FlyoutPaletteComposite(parent, SWT.NONE, getModelSite().getWorkbenchSite().getPage(), paletteProvider,
					FlyoutPaletteComposite.createFlyoutPreferences(DiagramsPlugin.getDefault().getPluginPreferences()));
			// The superclass builds its viewer inside the splitter, so the canvas becomes the
			// splitter's graphical side rather than a sibling of it.
			super.createControl(splitter);

			// Assumes the viewer made by the superclass is a GraphicalFigureViewer; any other
			// viewer fails this cast.
			GraphicalViewer viewer = ((GraphicalFigureViewer) getViewer()).getGraphicalViewer();
			splitter.setGraphicalControl(viewer.getControl());
			splitter.hookDropTargetListener(viewer);
			
		} else {
			super.createControl(parent);
		}
	}

	@Override
	protected void configureViewer() {
		super.configureViewer();
		GraphicalViewer viewer = ((GraphicalFigureViewer) getViewer()).getGraphicalViewer();
		// Relies on createControl having set editDomain first; if this ran earlier, editDomain
		// would still be null.
		this.editDomain.addViewer(viewer);
		// Lets template entries dragged from the palette be dropped onto the canvas.
		viewer.addDropTargetListener(new TemplateTransferDropTargetListener(viewer));
		
		// The store configuration is keyed by page id; without an adapter the viewer keeps no
		// diagram store configuration.
		DiagramStoreAdapter storeAdapter = getAdapter(DiagramStoreAdapter.class);
		if (storeAdapter != null) {
			// initialize a diagram configuration
			DiagramStoreConfiguration configuration = new DiagramStoreConfiguration(this.getModelSite(), storeAdapter, this.getPageId());
			((GraphicalFigureViewer)this.getViewer()).setDiagramStoreConfiguration(configuration);
		}
	}
	
	@Override
	public Control getControl() {
		// With a palette the splitter is the outermost control, so callers receive it instead of
		// the bare viewer control.
		if (splitter != null) {
			return splitter;
		}
		return super.getControl();
	}

	protected final EditDomain getEditDomain() {
		return this.editDomain;
	}

	protected PaletteViewerProvider createPaletteViewerProvider() {
		return new TwoPanePaletteViewerProvider(getModelSite(), getEditDomain());
	}

	protected abstract PaletteRoot createPaletteRoot();

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		// Exposes the edit domain's command stack, which holds at most one undoable command.
		if (adapter == CommandStack.class) {
			return (T) this.getEditDomain().getCommandStack();
		}
		return super.getAdapter(adapter);
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		super.selectionChanged(part, selection);
		// The palette viewer is null when no palette was created, so the instanceof check also
		// covers that case.
		if (this.getEditDomain().getPaletteViewer() instanceof ISelectionListener) {
			((ISelectionListener) this.getEditDomain().getPaletteViewer()).selectionChanged(part, selection);
		}
	}

}
