/*
 * Adds open, generate and search actions to the navigator's action bars and context menu. The open
 * action and generate group need a full workbench site, so init creates them only when the view
 * site provides one. The search group is always built from the view's selection provider. Every
 * later method checks each member for null, so without a workbench site the provider still offers
 * search alone, and dispose releases only what was created.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.navigator;

import com.dorlenex.mdw.ext.platform.rdt.ui.actions.SearchGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.GenerateActionGroup;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.InternalOpenAction;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Contributes the MDW element actions (open, generate, search)
 * to the navigator.
 */
public class ProjectUnitActionProvider extends CommonActionProvider {

   private InternalOpenAction openAction;
   private GenerateActionGroup generateGroup;
   private SearchGroup searchGroup;
      
   public ProjectUnitActionProvider() {
      super();
   }
   
   public void init(ICommonActionExtensionSite site) {
      super.init(site);
      
      if (site.getViewSite() instanceof ICommonViewerWorkbenchSite) {
         IWorkbenchSite workbenchSite = ((ICommonViewerWorkbenchSite) site.getViewSite()).getSite();
         this.openAction = new InternalOpenAction(workbenchSite, false);
         this.generateGroup = new GenerateActionGroup(workbenchSite);
      }
      this.searchGroup = new SearchGroup(site.getViewSite().getSelectionProvider());
   }

   public void fillActionBars(IActionBars actionBars) {
      // add global open action
      if (this.openAction != null && this.openAction.isEnabled()) {
         actionBars.setGlobalActionHandler("org.eclipse.ui.navigator.Open", this.openAction);
      }
      
      if (this.generateGroup != null) {
         this.generateGroup.fillActionBars(actionBars);
      }
      if (this.searchGroup != null) {
         this.searchGroup.fillActionBars(actionBars);
      }
   }
   
   public void fillContextMenu(IMenuManager menu) {
      if (this.openAction != null) {
         // appendToGroup needs the menu to already contain a group with this ID.
         menu.appendToGroup("group.open", this.openAction);   
      }
      
      if (this.generateGroup != null) {
         this.generateGroup.fillContextMenu(menu);
      }
      if (this.searchGroup != null) {
         this.searchGroup.fillContextMenu(menu);
      }
   }
   
   @Override
   public void dispose() {
      if (this.openAction != null) {
         this.openAction.dispose();
      }
      if (this.generateGroup != null) {
         this.generateGroup.dispose();
      }
      if (this.searchGroup != null) {
         this.searchGroup.dispose();
      }
   }

}
