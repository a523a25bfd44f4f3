/*
 * After the inherited open actions, adds a sub-menu holding the workbench's Show In list for the
 * site's window.
 */
package com.dorlenex.mdw.internal.platform.model.views.model;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.ContributionItemFactory;

/**
 * Open actions of the Models view, plus a "Show In" sub-menu.
 */
class ModelOpenActionGroup extends OpenActionGroup {

   private final IWorkbenchSite site;

   ModelOpenActionGroup(IWorkbenchSite site) {
      super(site);
      this.site = site;
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      super.fillContextMenu(menu);
      MenuManager showInMenu = new MenuManager(Messages.ModelOpenActionGroup_labelShowIn);
      showInMenu.add(ContributionItemFactory.VIEWS_SHOW_IN.create(site.getWorkbenchWindow()));
      // The sub-menu goes into "group.show", which the menu must already contain, or JFace throws
      // IllegalArgumentException. A new MenuManager is built each time the menu is filled.
      menu.appendToGroup("group.show", showInMenu); //$NON-NLS-1$
   }
}
