package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.internal.platform.model.diagrams.pages.DiagramTemplateManager;
import com.dorlenex.mdw.internal.platform.model.diagrams.pages.PageModelSite;
import com.dorlenex.mdw.internal.platform.model.diagrams.registry.DiagramPageDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ModelSiteProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.SubActionBars;
import org.eclipse.ui.part.IPage;

/**
 * A viewer folder of diagram pages.
 */
public abstract class DiagramPageFolder implements IPage, ISelectionListener, IAdaptable, ModelSiteProvider, IPropertyChangeListener {

	private ModelSite modelSite;
	private IWorkbenchPart activePart;
	private ISelection activePartSelection;
	private final PageSelectionProvider selectionProvider;
	private List<DiagramPage> allDiagramPages;
	private List<DiagramPage> enabledPages;
	private DiagramPage currentPage;
	private String lastUserSelectedPageId;
	private boolean isSelectionChanging;
 
	/**
	 * Forwards selection calls to the selection provider of the current page, and re-fires that
	 * provider's events to the folder's own listeners. It is registered as a listener on the
	 * current page's provider only, so a page with no provider yields an empty selection and no
	 * events.
	 */
	private class PageSelectionProvider implements ISelectionProvider, ISelectionChangedListener {
		
		private final ListenerList listeners = new ListenerList();
		
		@Override
		public void addSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.add(listener);
		}
		
		@Override
		public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			listeners.remove(listener);
		}
		
		@Override
		public ISelection getSelection() {
			if (currentPage != null) {
				ISelectionProvider provider = currentPage.getSelectionProvider();
				if (provider != null) {
					return provider.getSelection();
				}
			}
			return StructuredSelection.EMPTY;
		}
		
		@Override
		public void setSelection(ISelection selection) {
			if (currentPage != null) {
				ISelectionProvider provider = currentPage.getSelectionProvider();
				if (provider != null) {
					provider.setSelection(selection);
				}
			}
		}
		
		/**
		 * Moves this listener from the old page's provider to the new one. When both pages are the
		 * same it is removed and then added again, so it stays registered once. An event with the
		 * new selection is always fired, even when the page did not change.
		 */
		private void pageChanged(DiagramPage oldPage, DiagramPage newPage) {
			if (oldPage != null) {
				ISelectionProvider provider = oldPage.getSelectionProvider();
				if (provider != null) {
					provider.removeSelectionChangedListener(this);
				}
			}
				
			if (newPage != null) {
				ISelectionProvider provider = newPage.getSelectionProvider();
				if (provider != null) {
					provider.addSelectionChangedListener(this);
				}
			}
			
			fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
		}
		
		private void fireSelectionChanged(SelectionChangedEvent event) {
			for (Object element : listeners.getListeners()) {
				((ISelectionChangedListener) element).selectionChanged(event);
			}
		}
		
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			fireSelectionChanged(event);
		}
	}
	
	/**
	 * Creates a diagram page folder.
	 * 
	 * @param modelSite
	 *            the model site of this folder
	 */
	public DiagramPageFolder(ModelSite modelSite) {
		this.modelSite = modelSite;
		
		// create and initialize all available pages
		this.allDiagramPages = new ArrayList<DiagramPage>();
		this.enabledPages = new ArrayList<DiagramPage>();
		
		// Pages are created once per folder. Each page gets its own SubActionBars over the site
		// bars, so its contributions can be turned on and off by deactivating just that child.
		for (DiagramPageDescriptor descriptor : DiagramPageDescriptor.getDescriptors()) {
			DiagramPage page = descriptor.createPage();
			if (page != null) {
				allDiagramPages.add(page);
				SubActionBars actionBars = new SubActionBars(modelSite.getActionBars());
				page.init(new PageModelSite(modelSite, actionBars));
			}
		}
		
		this.selectionProvider = new PageSelectionProvider();
		// If nothing was ever stored, the id may be empty. getPreferredPage treats an empty id as
		// no preference.
		lastUserSelectedPageId = DiagramsPlugin.getDefault().getPreferenceStore().getString(getPreferredPagePreferenceName());
		// Template changes reach propertyChange. The listener is removed in dispose.
		DiagramTemplateManager.getInstance().addTemplateListener(this);
	}
	
	/**
	 * Returns the model site of the page.
	 * 
	 * @return the model site of the page
	 */
	public final ModelSite getModelSite() {
		return modelSite;
	}

	/**
	 * Returns the selection provider for the page view.<br/>
	 * The selection provider notifies listeners of selection actions issued by
	 * the active diagram page.
	 * 
	 * @return the selection provider for the page view
	 */
	public final ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}
	
	/**
	 * Returns all diagram pages shown in this folder, whatever their enablement state.
	 * <p>
	 * Some of them may not be enabled (see {@link DiagramPage#isEnabled(IWorkbenchPart, ISelection)}).
	 * <p>
	 * When a page is enabled, the page may or may not be its active page.
	 * 
	 * @return all diagram pages shown in this folder
	 * 
	 * @see #getDiagramPages()
	 * @see #getActivePage()
	 * @see DiagramPage#isEnabled(IWorkbenchPart, ISelection)
	 */
	public final List<DiagramPage> getDefinedDiagramPages() {
		return Collections.unmodifiableList(allDiagramPages);
	}
	
	/**
	 * Returns all enabled diagram pages shown in this folder.
	 * <p>
	 * When a page is enabled, the page may or may not be its active page.
	 * 
	 * @return all enabled diagram pages shown in this folder
	 * 
	 * @see #getDefinedDiagramPages()
	 * @see #getActivePage()
	 * @see DiagramPage#isEnabled(IWorkbenchPart, ISelection)
	 */
	public final List<DiagramPage> getDiagramPages() {
		return Collections.unmodifiableList(enabledPages);
	}

	@Override
	public void dispose() {
		// store the id of the active page for later reuse
		if (currentPage != null) {
			// The next folder reads this id in its constructor, so the last page shown is
			// reopened.
			String id = currentPage.getPageId();
			DiagramsPlugin.getDefault().getPreferenceStore().putValue(getPreferredPagePreferenceName(), id); 
		}
		
		for (DiagramPage page : allDiagramPages) {
			page.dispose();
		}
		
		DiagramTemplateManager.getInstance().removeTemplateListener(this);

    	// After this point the folder must not be reused. selectionChanged and the page lists
    	// depend on these fields.
    	modelSite = null;
		allDiagramPages = null;
		enabledPages = null;
	}

	@Override
	public void setActionBars(IActionBars actionBars) {
	}

	@Override
	public void setFocus() {
		if (getControl() != null) {
			DiagramPage page = getActivePage();
			if (page != null) {
				page.setFocus();
			}
			else {
				getControl().setFocus(); // no active page, put the focus on the folder
			}
		}
	}
	
	/**
	 * Returns the current selected page.
	 * 
	 * @return the current selected page, {@code null} if no page is currently selected.
	 */
	public final DiagramPage getActivePage() {
		return currentPage;
	}

	/**
	 * Changes the current page and tells the previously active page to hide itself and 
	 * the newly current page to show itself.
	 * <p>
	 * This method does nothing if invoked when a page is already being selected.
	 * 
	 * @param page
	 *            the page to be made active, <code>null</code> for empty selection
	 */
	public final void setActivePage(DiagramPage page) {	
		// refreshPages runs with this flag set. Tab selection events raised while the widget is
		// rebuilt then change neither the current page nor the remembered user choice.
		if (isSelectionChanging) {
			return;
		}
		
		// A non-null page set through this public method counts as a user choice.
		setActivePage(page, page != null);
	}
	
	private void setActivePage(DiagramPage page, boolean userSelection) {
		DiagramPage oldPage = currentPage;
		// Assigned before pageChanged, so the selection provider already reads the new page when
		// it fires.
		currentPage = page;
		pageChanged(oldPage, currentPage);
		
		if (userSelection && page != null) {
			lastUserSelectedPageId = page.getPageId();
		}
		 
		if (page != null) {
			// A null page leaves the widget selection untouched.
			setSelectedPage(page);
		}
	}
	
	private void pageChanged(DiagramPage oldPage, DiagramPage newPage) {
		// Action bars are swapped only on a real page change. Re-selecting the same page still
		// refreshes the selection provider and the page's input.
		if (oldPage != newPage) {
			if (oldPage != null) { // disable editor action bars
				SubActionBars actionBars = (SubActionBars) oldPage.getModelSite().getActionBars();
				actionBars.deactivate();
			}
		}

		selectionProvider.pageChanged(oldPage, newPage);

		if (newPage != null) {
			newPage.selectionChanged(activePart, activePartSelection);

			if (oldPage != newPage) { // activate editor action bars
				SubActionBars actionBars = (SubActionBars) newPage.getModelSite().getActionBars();
				actionBars.activate();
				refreshGlobalActionHandlers(actionBars);
				actionBars.updateActionBars();
			}
		} 
		else {
			// With no page, the site handlers are cleared so no page's actions stay bound.
			IActionBars bars = getModelSite().getActionBars();
			bars.clearGlobalActionHandlers();
			bars.updateActionBars();
		}
	}
	
	/**
	 * Replaces the global action handlers of the site action bars with the ones
	 * of the given page action bars.
	 */
	private void refreshGlobalActionHandlers(SubActionBars actionBars) {
		// Cleared first so that handlers of the previous page which the new page does not register
		// do not linger.
		IActionBars bars = getModelSite().getActionBars();
		bars.clearGlobalActionHandlers();
		
		// Raw map of action id to IAction; a null map leaves the site with no global handlers.
		final Map newActionHandlers = actionBars.getGlobalActionHandlers();
		if (newActionHandlers != null) {
			final Set keys = newActionHandlers.entrySet();
			Iterator iter = keys.iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				bars.setGlobalActionHandler((String) entry.getKey(), (IAction) entry.getValue());
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == ModelSiteProvider.class) {
			return (T) this;
		}
		if (adapter == ModelSite.class) {
			return (T) getModelSite();
		}
		if (adapter == IEditingDomainProvider.class) {
			return (T) getModelSite();
		}
		
		// Page delegation happens only on the UI thread (Display.getCurrent is non-null only
		// there). From other threads only the fixed adapters above are answered.
		if (Display.getCurrent() != null) {
			DiagramPage page = getActivePage();
			if (page != null) {
				Object result = page.getAdapter(adapter);
				if (result != null) {
					return (T) result;
				}
			}
		}

		return null;
	}
	
	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// Ignored before createControl or after the widget is disposed.
		if (getControl() == null || getControl().isDisposed()) {
			return;
		}

		this.activePart = part;
		this.activePartSelection = selection;
		
		DiagramPage oldSelection = getActivePage();
		
		// The enabled list is rebuilt from scratch in definition order, and the tab order follows
		// it.
		enabledPages.clear();
		for (DiagramPage page : allDiagramPages) {
			if (page.isEnabled(part, selection)) {
				enabledPages.add(page);
			}
		}
		
		// The finally block resets the flag even if refreshPages throws; otherwise every later
		// user tab change would be ignored.
		try {
			isSelectionChanging = true;
			refreshPages();
		}
		finally {
			isSelectionChanging = false;
		}
		
		// Order of choice: the page last picked by the user, then the previous page if still
		// enabled, then the first enabled page, then none. None of these counts as a user
		// selection, so the stored preference is kept.
		DiagramPage preferredPage = getPreferredPage();
		if (preferredPage != null && preferredPage != oldSelection) {
			// the preferred page is different from the created/opened one, it means 
			// that the user has changed the page since then, so activate the preferred page
			setActivePage(preferredPage, false);
		}
		else if (oldSelection != null && enabledPages.contains(oldSelection)) {
			// still select the same page
			setActivePage(oldSelection, false);
		}
		else if (!enabledPages.isEmpty()) {
			// select the first page
			setActivePage(enabledPages.get(0), false);
		}
		else {
			setActivePage(null, false);
		}
		
		// Pages that are not current and already have a control get an empty selection, so they
		// drop content for the old input. Pages never shown are skipped.
		for (DiagramPage page : allDiagramPages) {
			if (page != currentPage && page.getControl() != null) {
				page.selectionChanged(part, StructuredSelection.EMPTY);
			}
		}
		
		// Done last, after the other pages have been cleared.
		if (currentPage != null) {
			currentPage.selectionChanged(part, selection);
		}
	}
	
	/**
	 * Called only with a non-null page, after currentPage has been updated.
	 */
	protected abstract void setSelectedPage(DiagramPage page);
	
	// updates the folder content to match the enabled pages
	protected abstract void refreshPages();
	
	// returns the enabled page last selected by the user, null if none
	private DiagramPage getPreferredPage() {
		// Returns null when there is no enabled page, no remembered id, or the remembered page is
		// not enabled now.
		if (enabledPages.isEmpty()) {
			return null;
		}
		
		String id = lastUserSelectedPageId;
		if (id == null || id.length() == 0) {
			return null;
		}

		DiagramPage page = getEnabledDiagramPage(id);
		if (page != null) { 
			return page;
		}
		
		return null;
	}
	
	private DiagramPage getEnabledDiagramPage(String id) {
		for (DiagramPage page : enabledPages) {
			if (id.equals(page.getPageId())) {
				return page;
			}
		}

		return null;
	}
	
	private static String getPreferredPagePreferenceName() {
		return "com.dorlenex.mdw.platform.model.diagrams.lastDiagramPage"; //$NON-NLS-1$
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// refresh selected active page if the template definition is updated
		if (event.getSource() instanceof DiagramTemplateManager && activePart != null && activePartSelection != null && !activePartSelection.isEmpty()) {
			// force a deselection, then a selection to be able to regenerate the content
			ISelection cachedSelection = activePartSelection;
			selectionChanged(activePart, StructuredSelection.EMPTY);
			selectionChanged(activePart, cachedSelection);
		}
	}

}
