/*
 * Gives a model form editor's outline page a model site whose workbench site, action bars,
 * adaptable and context-menu registration all come from that page, while preferences come from the
 * model plugin's store. The editor builds this site, passes it to the outline page factory, then
 * hands the new page back through setOutline, so the page-based methods work only after that call.
 */
package com.dorlenex.mdw.internal.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.parts.SubModelSite;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.editors.ModelOutlinePage;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;

/**
 * ModelSite for outline page
 */
class OutlineModelSite extends SubModelSite {

  private ModelOutlinePage page;

  OutlineModelSite(ModelFormEditor editor) {
    // Starts the site with the editor as part and an empty selection, before any outline page
    // exists.
    selectionChanged(editor, StructuredSelection.EMPTY);
  }

  void setOutline(ModelOutlinePage page) {
    this.page = page;
  }

  @Override
  public IWorkbenchSite getWorkbenchSite() {
    return page.getSite();
  }

  @Override
  public IActionBars getActionBars() {
    return page.getSite().getActionBars();
  }

  @Override
  public IAdaptable getAdaptable() {
    return page;
  }

  @Override
  public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
    page.getSite().registerContextMenu(menuId, menuManager, selectionProvider);
  }

  @Override
  public IPreferenceStore getPreferenceStore() {
    return ModelPlugin.getDefault().getPreferenceStore();
  }

}
