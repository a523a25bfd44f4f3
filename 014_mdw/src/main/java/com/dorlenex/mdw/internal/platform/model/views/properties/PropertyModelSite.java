/*
 * Adapts an AbstractFeaturesPropertySheetPage into a model site. Workbench site, action bars and
 * context menu registration all go through the page's own site, which is looked up again on every
 * call. The page itself serves as the adaptable, and preferences come from the model plugin's
 * store.
 */
package com.dorlenex.mdw.internal.platform.model.views.properties;

import com.dorlenex.mdw.ext.platform.model.parts.SubModelSite;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.ui.viewsupport.WeakSelectionProvider;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;

class PropertyModelSite extends SubModelSite {

  private final AbstractFeaturesPropertySheetPage page;

  PropertyModelSite(AbstractFeaturesPropertySheetPage page) {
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
    // The page site is given a WeakSelectionProvider wrapping the caller's selection provider, not
    // the provider itself.
    page.getSite().registerContextMenu(menuId, menuManager, new WeakSelectionProvider(selectionProvider));
  }

  @Override
  public IPreferenceStore getPreferenceStore() {
    return ModelPlugin.getDefault().getPreferenceStore();
  }

}
