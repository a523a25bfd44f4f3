package com.dorlenex.mdw.internal.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.model.editors.ModelOutlinePage;
import com.dorlenex.mdw.platform.model.editors.ModelPage;
import com.dorlenex.mdw.platform.model.editors.ShowInTargetList;
import com.dorlenex.mdw.platform.model.editors.ShowInTargetPart;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ModelSiteProvider;
import com.dorlenex.mdw.platform.model.properties.FeaturesPropertySheetPage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.INavigationLocationProvider;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.part.MultiPageSelectionProvider;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.ui.views.properties.IPropertySheetPage;

/**
 * A form editor part that can manage multiple pages, where each can include a form.
 */
public abstract class ModelFormEditor extends FormEditor implements INavigationLocationProvider, ModelSiteProvider {

  private ModelOutlinePage outlinePage;
  private boolean isDelegatingAdapter;

  /**
   * Site selection provider for the editor. Get and set go to the active page's own provider, and
   * events from page providers are re-fired as this editor's, so workbench listeners see page
   * selections.
   */
  private static class PageSelectionProvider extends MultiPageSelectionProvider implements ISelectionProvider, ISelectionChangedListener {

    PageSelectionProvider(ModelFormEditor editor) {
      super(editor);
    }

    @Override
    public ISelection getSelection() {
      // The check against this stops a page that shares this provider from recursing into it.
      // Falls back to the super selection, then to EMPTY, so it never returns null itself.
      IFormPage activePage = ((ModelFormEditor) getMultiPageEditor()).getActivePageInstance();
      if (activePage != null) {
        ISelectionProvider selectionProvider = activePage.getSite().getSelectionProvider();
        if ((selectionProvider != null) && (selectionProvider != this)) {
          return selectionProvider.getSelection();
        }
      }
      ISelection selection = super.getSelection();
      if (selection != null) {
        return selection;
      }
      return StructuredSelection.EMPTY;
    }

    @Override
    public void setSelection(ISelection selection) {
      IFormPage activePage = ((ModelFormEditor) getMultiPageEditor()).getActivePageInstance();
      if (activePage != null) {
        ISelectionProvider selectionProvider = activePage.getSite().getSelectionProvider();
        if ((selectionProvider != null) && (selectionProvider != this)) {
          selectionProvider.setSelection(selection);
          return;
        }
      }
      super.setSelection(selection);

    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
      // Registered on each page's provider in configurePage; the incoming event is re-fired
      // unchanged.
      fireSelectionChanged(event);
    }
  }

  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    setSite(site);
    setInput(input);
    // Installed before any page is added, since configurePage only hooks pages up when the site
    // provider is a PageSelectionProvider.
    site.setSelectionProvider(new PageSelectionProvider(this));

    // key bindings scope
    site.getKeyBindingService().setScopes(new String[] { "com.dorlenex.mdw.platform.model.modelEditorScope" });
  }

  /**
   * Indicates if the specified page is the preferred one, that is where we should first navigate when editor is loaded.
   * @param page the page
   * @return <code>true</code> if this is the preferred page
   */
  protected abstract boolean isPreferredPage(IFormPage page);

  /**
   * Indicates the specified page is the last one we navigated to, so that we can restore where we were before update of the model.
   * @param page the page to set as last navigated page
   */
  protected abstract void setPreferredPage(IFormPage page);

  @Override
  protected void configurePage(int index, IFormPage page) throws PartInitException {
    // A ModelPage receives the model site before the generic initialize and configure steps run.
    if (page instanceof ModelPage) {
      ((ModelPage) page).init(getModelSite());
    }

    // configure page
    page.initialize(this);
    super.configurePage(index, page);

    Image image = page.getTitleImage();
    if (image != null) {
      setPageImage(index, image);
    }

    // first page to display
    if (isPreferredPage(page)) {
      // If several pages answer true, the last one configured becomes active.
      setActivePage(index);
    }

    // connect to page's selection provider
    if (getSite().getSelectionProvider() instanceof PageSelectionProvider) {
      ISelectionProvider selectionProvider = page.getSite().getSelectionProvider();
      if (selectionProvider != null) {
        PageSelectionProvider listener = (PageSelectionProvider) getSite().getSelectionProvider();
        if (selectionProvider != listener) { // don't listen to ourselves
          selectionProvider.addSelectionChangedListener(listener);
        }
      }
    }
  }

  @Override
  protected void pageChange(int newPageIndex) {
    // Both values are read before super.pageChange, which updates the current page; it is -1 until
    // a page has been shown.
    boolean isFirstPageDisplayed = getCurrentPage() < 0;
    boolean pageReallyChanged = getCurrentPage() != newPageIndex;

    super.pageChange(newPageIndex);

    if (pageReallyChanged) {
      // remember new active tab
      IFormPage page = (IFormPage) pages.get(newPageIndex);
      setPreferredPage(page);

      // add to navigation history
      if (!isFirstPageDisplayed) { // don't add first page displayed
        getEditorSite().getPage().getNavigationHistory().markLocation(this);
      }

      // fire selection
      if (getSite().getSelectionProvider() instanceof PageSelectionProvider) {
        PageSelectionProvider selectionProvider = (PageSelectionProvider) getSite().getSelectionProvider();
        ISelection selection = selectionProvider.getSelection();
        if (selection == null) {
          selection = StructuredSelection.EMPTY;
        }
        SelectionChangedEvent event = new SelectionChangedEvent(selectionProvider, selection);
        selectionProvider.fireSelectionChanged(event);
      }
    }
  }

  @Override
  public INavigationLocation createEmptyNavigationLocation() {
    return new FormEditorNavigationLocation(this);
  }

  @Override
  public INavigationLocation createNavigationLocation() {
    // Captures the current page; the empty location from createEmptyNavigationLocation is left to
    // be restored from history.
    FormEditorNavigationLocation location = new FormEditorNavigationLocation(this);
    location.update();
    return location;
  }

  @Override
  public void setFocus() {
    IFormPage page = getActivePageInstance();
    if (page != null) {
      page.setFocus();
    } else {
      super.setFocus();
    }
  }

  @Override
  public <T> T getAdapter(Class<T> adapter) {
    if (isDelegatingAdapter) {
      // we delegate queries to pages, so we must ignore queries coming back to us.
      return null;
    }
    if (adapter == ShowInTargetList.class) {
      return (T) new ShowInTargetList() {
        @Override
        public ShowInTargetPart[] getShowInTargets() {
          return ModelFormEditor.this.getShowInTargets();
        }
      };
    } else if (adapter == IPropertySheetPage.class) {
      // answered here rather than through "super.getAdapter(adapter)", which would delegate the query to pages
      return (T) new FeaturesPropertySheetPage();
    } else if (adapter == IContentOutlinePage.class) {
      // Created on first request and reused while its control is not disposed.
      return (T) getOutlinePage(true);
    } else if (adapter == ModelSiteProvider.class) {
      return (T) this;
    } else {
      try {
        // don't delegate queries back to us
        isDelegatingAdapter = true;

        // first, attempt to delegate the query to active page
        // give a chance to notify current page in particular, as super invokes "getAdapter" on other pages,
        // and they can interfere with what active page want to answer on his own
        if ((pages != null) && (Display.getCurrent() != null)) {
          int currentIndex = getCurrentPage();
          if (currentIndex >= 0) {
            IFormPage page = (IFormPage) pages.get(currentIndex);
            Object result = page.getAdapter(adapter);
            if (result != null) {
              return (T) result;
            }
          }
        }
      } finally {
        // Reset before super.getAdapter, so that call is not cut short by the guard above.
        isDelegatingAdapter = false;
      }
      // else, ask other pages
      return super.getAdapter(adapter);
    }
  }

  private ShowInTargetPart[] getShowInTargets() {
    List<ShowInTargetPart> result = new ArrayList<ShowInTargetPart>();
    // Pages that are not adaptable or have no ShowInTargetPart adapter are skipped; returns an
    // empty array if none match.
    for (Object page : pages) {
      if (page instanceof IAdaptable) {
        Object targetPage = ((IAdaptable) page).getAdapter(ShowInTargetPart.class);
        if (targetPage != null) {
          result.add((ShowInTargetPart) targetPage);
        }
      }
    }
    return result.toArray(new ShowInTargetPart[result.size()]);
  }

  ModelOutlinePage getOutlinePage(boolean create) {
    // A disposed control means the outline was closed, so a fresh one is built. A null control
    // means it is not created yet, and the page is kept.
    if ((outlinePage != null) && (outlinePage.getControl() != null) && outlinePage.getControl().isDisposed()) {
      outlinePage = null;
    }
    if (create && (outlinePage == null)) {
      OutlineModelSite outlineSite = new OutlineModelSite(this);
      outlinePage = InternalModelPlugin.getDefaultInternal().getPluginAdapter().createOutlinePage(this, outlineSite);
      // The site needs the page, but the page is built from the site, so it is linked afterwards.
      outlineSite.setOutline(outlinePage);
      outlinePage.addSelectionChangedListener(new ISelectionChangedListener() {

        private boolean inChange;

        @Override
        public void selectionChanged(SelectionChangedEvent event) {
          // Setting the editor selection can echo back into the outline; this flag drops that
          // nested event.
          if (inChange) {
            return;
          }

          // Only changes the user makes in the outline are pushed to the editor. Programmatic
          // changes, such as those from OutlineSelectionSynchronizer, are ignored, which prevents
          // a feedback loop.
          if (outlinePage.getControl().isFocusControl()) {
            try {
              inChange = true;
              updateEditorSelection(event);
            } finally {
              inChange = false;
            }
          }
        }

        private void updateEditorSelection(SelectionChangedEvent event) {
          // synchronize with editor's selection
          IFormPage activePage = getActivePageInstance();
          if (activePage != null) {
            ISelectionProvider pageSelectionProvider = activePage.getSite().getSelectionProvider();
            if (pageSelectionProvider != null) {
              // only change the selection if one and only one object is selected in the outline - to do not take too much autonomy
              // over what users want to select in the editor...
              IStructuredSelection selection = (IStructuredSelection) event.getSelection();
              if (selection.size() == 1) {
                pageSelectionProvider.setSelection(new StructuredSelection(selection.getFirstElement()));
              } else {
                pageSelectionProvider.setSelection(StructuredSelection.EMPTY);
              }
            }

          }
        }
      });
    }
    return outlinePage;
  }

  @Override
  public abstract ModelSite getModelSite();

  protected void setFormInput(Object input) {
    // Only pages with a managed form get the input. The outline is updated only if it already
    // exists and is never created here.
    for (int i = 0; i < getPageCount(); i++) {
      Object page = pages.get(i);
      if (page instanceof IFormPage) {
        IFormPage formPage = (IFormPage) page;
        if (formPage.getManagedForm() != null) {
          formPage.getManagedForm().setInput(input);
        }
      }
    }
    if (getOutlinePage(false) != null) {
      getOutlinePage(false).setInput(input);
    }
  }

}
