package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.DiagramPartDropDownAction;
import com.dorlenex.mdw.internal.platform.model.diagrams.pages.DiagramTemplateManager;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.SubActionBars;
import org.eclipse.ui.part.PageBook;

/**
 * Base class for all pages that can display multiple views on the same input element, the active view being selected using a drop down menu.
 */
public abstract class MultiDiagramPage extends DiagramPage implements IPropertyChangeListener {

  /**
   * Forwards the active part's selection, and relays its change events to the page's own
   * listeners, so they need not re-register when the active part changes.
   */
  private class PartSelectionProvider implements ISelectionProvider, ISelectionChangedListener {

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
      if (activePart != null) {
        ISelectionProvider provider = activePart.getSelectionProvider();
        if (provider != null) {
          return provider.getSelection();
        }
      }
      return StructuredSelection.EMPTY;
    }

    @Override
    public void setSelection(ISelection selection) {
      if (activePart != null) {
        ISelectionProvider provider = activePart.getSelectionProvider();
        if (provider != null) {
          provider.setSelection(selection);
        }
      }
    }

    /**
     * Moves this relay from the old part's provider to the new one, then fires once so listeners
     * see the new part's selection even if that part never fires itself.
     */
    private void pageChanged(DiagramPart oldPage, DiagramPart newPage) {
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
      // Fires even when the part is unchanged, since the input may have changed.
      fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
    }

    private void fireSelectionChanged(SelectionChangedEvent event) {
      for (Object listener : listeners.getListeners()) {
        ((ISelectionChangedListener) listener).selectionChanged(event);
      }
    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
      fireSelectionChanged(event);
    }
  }

  private PageBook book;
  private Object input;
  private final PartSelectionProvider partSelectionProvider;
  private List<DiagramPart> allParts;
  private final List<DiagramPart> enabledParts;
  private DiagramPart activePart;
  private String lastUserSelectedPartId;
  private SelectionListener descriptionLinkListener;

  public MultiDiagramPage() {
    this.enabledParts = new ArrayList<DiagramPart>();
    this.partSelectionProvider = new PartSelectionProvider();
    // Template changes reset the cached part list (see propertyChange); the listener is removed in
    // dispose.
    DiagramTemplateManager.getInstance().addTemplateListener(this);
  }

  @Override
  public void createControl(Composite parent) {
    book = new PageBook(parent, SWT.NULL);
    book.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    // Seeds the preferred part with the one saved by dispose, so a new page reopens the part last
    // shown.
    lastUserSelectedPartId = getPreferredPartId();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getAdapter(Class<T> adapter) {
    // Display.getCurrent() is non-null only on a UI thread, so the active part is consulted only
    // there; other threads get the default adapter.
    if (Display.getCurrent() != null) {
      DiagramPart part = getActivePart();
      if (part != null) {
        Object object = part.getAdapter(adapter);
        if (object != null) {
          return (T) object;
        }
      }
    }
    return super.getAdapter(adapter);
  }

  @Override
  public String getPageDescription() {
    if (getActivePart() != null) {
      // The href must match the "changeTemplate" text checked by the link listener.
      return super.getPageDescription() + " " + NLS.bind(Messages.MultiDiagramPage_description, "<a href=\"changeTemplate\">" + getActivePart().getPartSite().getName() + "</a>");  //$NON-NLS-1$//$NON-NLS-2$
    } else {
      return super.getPageDescription();
    }
  }

  @Override
  public SelectionListener getPageDescriptionSelectionListener() {
    // Created once and reused, so repeated calls return the same listener instance.
    if (descriptionLinkListener == null) {

      // create a listener that displays the (non modal) drop down menu when clicking the link
      descriptionLinkListener = new SelectionAdapter() {

        @Override
        public void widgetSelected(SelectionEvent e) {
          if ("changeTemplate".equals(e.text)) { //$NON-NLS-1$
            DiagramPartDropDownAction action = new DiagramPartDropDownAction(MultiDiagramPage.this);
            action.run();
            action.dispose();
          }
        }
      };
    }
    return descriptionLinkListener;
  }

  @Override
  public void dispose() {
    super.dispose();

    // A null list means no part was ever built, so there is nothing to save or dispose.
    if (allParts != null) {
      if (activePart != null) {
        String id = activePart.getPartSite().getId();
        // Saved under the per-page key that getPreferredPartId reads back.
        DiagramsPlugin.getDefault().getPreferenceStore().putValue(gePreferredPartPreferenceName(), id);
      }

      for (DiagramPart part : allParts) {
        part.dispose();
      }
    }

    DiagramTemplateManager.getInstance().removeTemplateListener(this);
  }

  @Override
  public final Control getControl() {
    return book;
  }

  /**
   * The selection provider returned by this page. It forwards the selection of the active part, if any.
   */
  @Override
  public final ISelectionProvider getSelectionProvider() {
    return partSelectionProvider;
  }

  /**
   * Returns the active diagram part, or null if no part is active.
   * <p>
   * An active part is a part that can show information about the current selected element. Of course, there is only a single
   * active part.
   * <p>
   * The control of a part is created lazily, when the part is first made active.
   */
  public final DiagramPart getActivePart() {
    return activePart;
  }

  /**
   * Makes the specified part visible.
   * <p>
   * The specified part must be one of the diagram parts returned by {@link #getDiagramParts()}, otherwise this method does
   * nothing.
   * <p>
   * The part id is remembered as the user selection, so that it is preferably reactivated on later selection changes.
   */
  public void setActivePart(DiagramPart activePart) {
    // Passing null is not a user choice, so the remembered part id is kept.
    setActivePart(activePart, activePart != null);
  }

  private void setActivePart(DiagramPart activePart, boolean userSelection) {
    // Parts not enabled for the current input are ignored, and the active part stays as it was.
    if (activePart != null && !enabledParts.contains(activePart)) {
      return;
    }
    DiagramPart oldPart = this.activePart;
    this.activePart = activePart;
    // The control and action bars are set up only on first activation; later activations reuse
    // them.
    if (this.activePart != null && this.activePart.getControl() == null) {
      this.activePart.createControl(book);
      this.activePart.setActionBars(this.activePart.getPartSite().getModelSite().getActionBars());
    }
    pageChanged(oldPart, this.activePart);
    // The id is recorded after the switch, and only for explicit choices, so automatic switches
    // never override the user's preference.
    if (userSelection && activePart != null) {
      lastUserSelectedPartId = activePart.getPartSite().getId();
    }
  }

  private void pageChanged(DiagramPart oldPart, DiagramPart newPart) {
    // Action bars are deactivated only on a real switch; reactivating the same part leaves its
    // bars active.
    if (oldPart != newPart && oldPart != null) {
      SubActionBars actionBars = (SubActionBars) oldPart.getPartSite().getModelSite().getActionBars();
      if (actionBars != null) {
        actionBars.deactivate();
      }
    }
    if (activePart != null) {
      book.showPage(activePart.getControl());
    }
    partSelectionProvider.pageChanged(oldPart, newPart);
    if (newPart != null) {
      // The input is pushed on every call, even when the part is unchanged.
      newPart.setInput(input);
      if (oldPart != newPart) {
        SubActionBars actionBars = (SubActionBars) newPart.getPartSite().getModelSite().getActionBars();
        if (actionBars != null) {
          actionBars.activate();
          // The page's global handlers must mirror the new part's, or commands like copy would
          // still target the previous part.
          refreshGlobalActionHandlers(actionBars);
          actionBars.updateActionBars();
        }
      }
    }
  }

  private void refreshGlobalActionHandlers(SubActionBars actionBars) {
    // copy the global action handlers of the active part to the page action bars
    IActionBars bars = getModelSite().getActionBars();
    // Cleared first so handlers the previous part set but the new one lacks do not linger.
    bars.clearGlobalActionHandlers();
    Map newActionHandlers = actionBars.getGlobalActionHandlers();

    if (newActionHandlers != null) {
      Set keys = newActionHandlers.entrySet();
      Iterator iter = keys.iterator();
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry) iter.next();
        bars.setGlobalActionHandler((String) entry.getKey(), (IAction) entry.getValue());
      }
    }
  }

  /**
   * Factory method that must be overridden by subclasses to create all the diagram parts it needs.
   * <p>
   * The controls of the parts created there are only created on demand (i.e. when their content must be visible), so the
   * overhead of creating the part here, even if it is not used at runtime, is minor.
   * 
   * @param site
   *          the page part site that must be used as parameter for the newly created part.
   */
  protected abstract DiagramPart createDiagramPart(DiagramPartSite site);

  /**
   * Returns the sorted list of all diagram parts of this page.
   */
  private List<DiagramPart> getAllParts() {
    // Built lazily, sorted by display name with the default-locale Collator, and cached until a
    // template change clears it.
    if (allParts == null) {
      allParts = new ArrayList<DiagramPart>();
      populateParts(allParts);

      Collections.sort(allParts, new Comparator<DiagramPart>() {

        @Override
        public int compare(DiagramPart o1, DiagramPart o2) {
          String name1 = o1.getPartSite().getName();
          String name2 = o2.getPartSite().getName();
          return Collator.getInstance().compare(name1, name2);
        }
      });
    }
    return allParts;
  }

  /**
   * Returns the list of all diagram parts that can possibly be active, i.e. that support the current selection.
   */
  public final List<DiagramPart> getDiagramParts() {
    // A read-only view, so callers see later refreshes of the enabled parts.
    return Collections.unmodifiableList(enabledParts);
  }

  /**
   * Method that actually creates the diagram parts that this page can possibly manage.
   * <p>
   * The default implementation looks for matching {@link DiagramTemplateManager templates} for this page and create parts for
   * each of them.
   * 
   * @param parts
   *          the collection to put all found parts in
   */
  protected void populateParts(Collection<DiagramPart> parts) {
    // lookup the templates that can be used for this page
    DiagramTemplateManager templateManager = DiagramTemplateManager.getInstance();
    for (DiagramTemplate descriptor : templateManager.getTemplates(getPageId())) {
      parts.add(createDiagramPart(new DiagramPartSite(this, descriptor)));
    }
  }

  @Override
  public boolean isEnabled(IWorkbenchPart part, ISelection selection) {
    // Building the part list here may be the first time parts are created.
    if (!getAllParts().isEmpty()) {
      Object input = getInput(selection);
      if (input != null) {
        return getEnabledPart(input) != null;
      }
    }
    return false;
  }

  private DiagramPart getEnabledPart(Object input) {
    // check if active part is ok first
    if (activePart != null && activePart.getPartSite().isEnabled(input)) {
      return activePart;
    }

    // otherwise, examine all other parts
    for (DiagramPart part : getAllParts()) {
      if (part != activePart && part.getPartSite().isEnabled(input)) {
        return part;
      }
    }
    return null;
  }

  @Override
  public void selectionChanged(IWorkbenchPart part, ISelection selection) {
    Object newInput = getInput(selection);

    // refresh parts when no part is given or when the input changes
    if (part == null || input != newInput) {

      input = newInput;

      selectionChanged(input);
    }
  }

  private void selectionChanged(Object input) {
    refreshEnabledParts(input);

    if (enabledParts.isEmpty()) {
      setActivePart(null);
    } else {
      // even if the current part is enabled, it is preferable to select the last active if any
      DiagramPart preferredPart = getPreferredPart();
      // The user's last chosen part takes priority over the current part, even when the current
      // part is still enabled.
      if (preferredPart != null && preferredPart != activePart) {
        // Not a user choice, so lastUserSelectedPartId is left unchanged.
        setActivePart(preferredPart, false);

      } else if (activePart == null || !enabledParts.contains(activePart)) {
        // active part not already set or is not enabled anymore, choose the first one
        setActivePart(enabledParts.get(0), false);
      }

      // update the input of the selected page
      activePart.setInput(input);
    }

    // make sure all non active parts don't hold any selection from the previous input
    for (DiagramPart part : getAllParts()) {
      // Parts whose control was never created hold no content and are skipped.
      if (part != activePart && part.getControl() != null) {
        part.setInput(null);
      }
    }
  }

  private void refreshEnabledParts(Object input) {
    // Rebuilt from scratch for each input, in the same order as the sorted full list.
    enabledParts.clear();

    for (DiagramPart part : getAllParts()) {
      if (part.getPartSite().isEnabled(input)) {
        enabledParts.add(part);
      }
    }
  }

  /**
   * Each part receives its own action bars in setActivePart, and refreshGlobalActionHandlers
   * copies them to the page bars.
   */
  @Override
  public void setActionBars(IActionBars actionBars) {
    // do nothing, it is up to the sub pages to update the page site's action bars with the "active" page actions
  }

  private String gePreferredPartPreferenceName() {
    // A page id of p gives the key "p.lastPart".
    return getPageId() + ".lastPart"; //$NON-NLS-1$
  }

  protected String getPreferredPartId() {
    return DiagramsPlugin.getDefault().getPreferenceStore().getString(gePreferredPartPreferenceName());
  }

  private DiagramPart getPreferredPart() {
    if (!enabledParts.isEmpty()) {
      String id = lastUserSelectedPartId;
      // An empty or null id means no part was remembered.
      if (id == null || id.length() == 0) {
        return null;
      }
      DiagramPart part = getEnabledDiagramPart(id);
      if (part != null) {
        return part;
      }
    }
    return null;
  }

  private DiagramPart getEnabledDiagramPart(String id) {
    for (DiagramPart part : enabledParts) {
      if (id.equals(part.getPartSite().getId())) {
        return part;
      }
    }
    return null;
  }

  @Override
  public void propertyChange(PropertyChangeEvent event) {
    if (event.getSource() instanceof DiagramTemplateManager) {
      // Only the cached list is dropped; enabledParts and activePart keep the old parts until the
      // next selection change.
      allParts = null; // need to recreate the list on the next access
    }
  }

}
