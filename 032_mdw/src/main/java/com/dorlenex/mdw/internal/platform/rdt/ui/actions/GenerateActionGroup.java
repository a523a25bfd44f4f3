package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Generate group, used to work with 'Organize Imports' action that may used by Java editors or MDW editors.
 */
public class GenerateActionGroup extends ActionGroup {

   private final OrganizeImportsAction organizeImportsAction;

   public GenerateActionGroup(IWorkbenchSite site) {
      this.organizeImportsAction = new OrganizeImportsAction(site);
   }

   /**
    * Returns null when the menu has no JDT source submenu. fillContextMenu relies on this to
    * choose between the Java and MDW layouts.
    */
   private IMenuManager getJavaGenerateMenu(IMenuManager menu) {
      return (IMenuManager) menu.find("org.eclipse.jdt.ui.source.menu");
   }

   @Override
   public void dispose() {
      organizeImportsAction.dispose();
   }

   @Override
   public void fillActionBars(IActionBars actionBars) {
      super.fillActionBars(actionBars);
      // A view may fill its action bars for a new selection before the proxy has heard of it, so
      // the proxy's enablement is brought up to date first.
      organizeImportsAction.selectionChanged(organizeImportsAction.getStructuredSelection());
      // The handler is registered only while the proxy is enabled, so a disabled proxy never takes
      // the JDT Organize Imports command in the action bars.
      if (organizeImportsAction.isEnabled()) {
         actionBars.setGlobalActionHandler("org.eclipse.jdt.ui.actions.OrganizeImports", organizeImportsAction);
         actionBars.updateActionBars();
      }
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      // When the action is disabled, nothing is added to either the JDT source submenu or the MDW
      // submenu.
      if (organizeImportsAction.isEnabled()) {

         IMenuManager javaMenu = getJavaGenerateMenu(menu);
         if (javaMenu != null) {
            updateJavaGenerateMenu(javaMenu);
         }
         else {
            fillMDWContextMenu(menu);
         }
      }
   }

   private void updateJavaGenerateMenu(IMenuManager javaMenu) {
      ActionContributionItem javaItem = findJavaOrganizeImportItem(javaMenu);
      if (javaItem == null) {
         // no "organize imports" in the JDT context menu (may happen when using a MDW model and JDT model does not exist yet)
         // add the action, which should not be declared as enabled in this case
         javaMenu.prependToGroup("importGroup", organizeImportsAction);
      }
      else {
         // replace the JDT action by a proxy action
         // Otherwise Java will update the menu item even in MDW editors (that is, even when the language for this menu item is
         // not Java). Considering we have the shortcut in context menu (using the context, not the text selection), we
         // don't want this to work outside of Java editors, so let's prevent JDT from updating the menu and keyboard.

         // re-add the organize imports at the top of the menu, pointing on the new action (the proxy)
         javaMenu.prependToGroup("importGroup", organizeImportsAction);
         // The JDT action must be stored as the delegate before its item is removed, or the proxy
         // loses its only reference to it.
         organizeImportsAction.setJavaDelegate(javaItem.getAction()); // language-aware action that will be updated by JDT
         javaMenu.remove(javaItem);
      }
   }

   /**
    * Matches on the action definition id, not the item id. Returns the first match, or null when
    * no action item carries the JDT organize imports command.
    */
   private ActionContributionItem findJavaOrganizeImportItem(IMenuManager menu) {
      for (IContributionItem item : menu.getItems()) {
         if (item instanceof ActionContributionItem) {
            IAction action = ((ActionContributionItem) item).getAction();
            if (action != null && "org.eclipse.jdt.ui.edit.text.java.organize.imports".equals(action.getActionDefinitionId())) {
               return (ActionContributionItem) item;
            }
         }
      }
      return null;
   }

   /**
    * Used only when the context menu has no JDT source submenu. The new submenu holds just the
    * proxy action.
    */
   private void fillMDWContextMenu(IMenuManager menu) {

      IMenuManager subMenu = new MenuManager(Messages.GenerateActionGroup_menuSource);
      subMenu.add(organizeImportsAction);

      if (menu.find("org.eclipse.jdt.ui.refactoring.menu") != null) {
         // as close to the JDT location as possible, for perception sake
         menu.insertBefore("org.eclipse.jdt.ui.refactoring.menu", subMenu);
      }
      else {
         // Add a Generate Menu to the context menu.
         menu.appendToGroup("group.reorganize", subMenu);
      }
   }

}
