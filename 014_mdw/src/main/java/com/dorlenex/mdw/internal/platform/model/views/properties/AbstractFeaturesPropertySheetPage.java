/*
 * Hosts the FeaturesPage list filled by createPages and shows one of those pages at a time in a
 * PageBook. The workbench calls init, then createControl, then setActionBars, and each call is
 * passed to every page in the order the pages were added. selectionChanged first informs the
 * shared model site, then picks the first page whose isEnabled accepts the selection and brings
 * that page's control to the top. The current page also receives focus and adapter requests.
 */
package com.dorlenex.mdw.internal.platform.model.views.properties;

import com.dorlenex.mdw.platform.model.properties.FeaturesPage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.part.Page;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.views.properties.IPropertySheetPage;

/**
 * A property sheet page holding several {@link FeaturesPage}s: for each selection, the first page
 * enabled for it is shown (an empty page when none is).
 */
public abstract class AbstractFeaturesPropertySheetPage extends Page implements IPropertySheetPage, IAdaptable {

  private final List<FeaturesPage> pages = new ArrayList<FeaturesPage>();
  /**
   * Created in init and shared by all pages, so it must exist before any call to selectionChanged.
   */
  private PropertyModelSite modelSite;
  private PageBook book;
  private Composite emptyPage;
  private FeaturesPage currentPage;

  /**
   * Adds the pages with {@link #addPage(FeaturesPage)}; called once, when the page is initialized.
   */
  protected abstract void createPages();

  public void addPage(FeaturesPage page) {
    pages.add(page);
  }

  public FeaturesPage getCurrentPage() {
    return currentPage;
  }

  @Override
  public void init(IPageSite pageSite) {
    super.init(pageSite);
    modelSite = new PropertyModelSite(this);
    createPages();
    // Each page gets the workbench page site first, then the model site; a page added after init
    // never receives either.
    for (FeaturesPage page : pages) {
      page.init(pageSite);
      page.init(modelSite);
    }
  }

  @Override
  public void createControl(Composite parent) {
    book = new PageBook(parent, SWT.NONE);
    emptyPage = new Composite(book, SWT.NONE);
    for (FeaturesPage page : pages) {
      page.createControl(book);
    }
    // Shows the empty page until the first selection picks a page.
    book.showPage(emptyPage);
  }

  @Override
  public Control getControl() {
    return book;
  }

  @Override
  public void setActionBars(IActionBars actionBars) {
    super.setActionBars(actionBars);
    for (FeaturesPage page : pages) {
      page.setActionBars(actionBars);
    }
  }

  public void selectionChanged(IWorkbenchPart part, ISelection selection) {
    modelSite.selectionChanged(part, selection);
    FeaturesPage enabledPage = null;
    for (FeaturesPage page : pages) {
      // The first page added that accepts the selection wins, even when later pages accept it too.
      if (page.isEnabled(selection)) {
        enabledPage = page;
        break;
      }
    }
    currentPage = enabledPage;
    // Before createControl, or after disposal, only currentPage is updated, and the chosen page
    // does not receive the selection.
    if ((book == null) || book.isDisposed()) {
      return;
    }
    if (enabledPage != null) {
      // The page receives the selection before its control is shown.
      enabledPage.selectionChanged(part, selection);
      book.showPage(enabledPage.getControl());
    } else {
      book.showPage(emptyPage);
    }
  }

  @Override
  public void setFocus() {
    if (currentPage != null) {
      currentPage.setFocus();
    } else if (book != null) {
      book.setFocus();
    }
  }

  @Override
  public <T> T getAdapter(Class<T> adapter) {
    // With no page chosen, no adapter is offered.
    return (currentPage != null) ? currentPage.getAdapter(adapter) : null;
  }

  @Override
  public void dispose() {
    for (FeaturesPage page : pages) {
      page.dispose();
    }
    pages.clear();
    super.dispose();
  }
}
