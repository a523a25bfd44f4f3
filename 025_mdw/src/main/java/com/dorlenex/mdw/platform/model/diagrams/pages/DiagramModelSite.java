/*
 * Adapts a workbench part site and its action bars to the SubModelSite interface. The adaptable,
 * the workbench site and context-menu registration are all delegated to the part site, and
 * preferences come from the diagrams plug-in's store.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.ext.platform.model.parts.SubModelSite;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.ui.viewsupport.WeakSelectionProvider;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchSite;

public class DiagramModelSite extends SubModelSite {

   private final IWorkbenchPartSite partSite;

   private final IActionBars actionBars;

   public DiagramModelSite(IWorkbenchPartSite partSite, IActionBars actionBars) {
      this.partSite = partSite;
      this.actionBars = actionBars;
   }

   @Override
   public IActionBars getActionBars() {
      return actionBars;
   }

   @Override
   public IAdaptable getAdaptable() {
      // The adaptable is the workbench part that owns the site.
      return partSite.getPart();
   }

   @Override
   public IPreferenceStore getPreferenceStore() {
      return DiagramsPlugin.getDefault().getPreferenceStore();
   }

   @Override
   public IWorkbenchSite getWorkbenchSite() {
      return partSite;
   }

   @Override
   public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
      // The given provider is wrapped in a WeakSelectionProvider before it is handed to the part
      // site, rather than being registered directly.
      partSite.registerContextMenu(menuId, menuManager, new WeakSelectionProvider(selectionProvider));
   }
}
