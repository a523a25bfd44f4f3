/*
 * Builds the menu bar of a workbench window. makeActions creates and registers quit, preferences
 * and about actions, plus help contents and dynamic help when the help UI bundle is installed.
 * fillMenuBar then builds the File, Window and Help menus from those fields. The help fields stay
 * null when help is absent, and the menu builders test for that, so makeActions must run before
 * fillMenuBar. Named group markers and separators give other contributions fixed places for their
 * items.
 */
package com.dorlenex.mdw.internal.product.deploy;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * Action bar advisor for MDW RCP Application.
 */
class RCPActionBarAdvisor extends ActionBarAdvisor {

   private ActionFactory.IWorkbenchAction exitAction;
   private ActionFactory.IWorkbenchAction openPreferencesAction;
   /**
    * Both help actions stay null unless isHelpContentsAvailable held when makeActions ran.
    */
   private ActionFactory.IWorkbenchAction helpContentsAction;
   private ActionFactory.IWorkbenchAction dynamicHelpAction;
   private ActionFactory.IWorkbenchAction aboutAction;

   RCPActionBarAdvisor(IActionBarConfigurer configurer) {
      super(configurer);
   }

   @Override
   protected void makeActions(IWorkbenchWindow window) {
      exitAction = ActionFactory.QUIT.create(window);
      // Registering lets the advisor dispose the action along with the window and activate its key
      // binding.
      register(exitAction);

      openPreferencesAction = ActionFactory.PREFERENCES.create(window);
      register(openPreferencesAction);

      aboutAction = ActionFactory.ABOUT.create(window);
      register(aboutAction);

      if (isHelpContentsAvailable()) {
         helpContentsAction = ActionFactory.HELP_CONTENTS.create(window);
         register(helpContentsAction);

         dynamicHelpAction = ActionFactory.DYNAMIC_HELP.create(window);
         register(dynamicHelpAction);
      }
   }

   @Override
   protected void fillMenuBar(IMenuManager menuBar) {
      MenuManager fileMenu = createFileMenu();
      MenuManager windowMenu = createWindowMenu();
      MenuManager helpMenu = createHelpMenu();

      menuBar.add(fileMenu);
      // Top-level "additions" slot between File and Window, where contributed menus are inserted.
      menuBar.add(new GroupMarker("additions"));
      menuBar.add(windowMenu);
      menuBar.add(helpMenu);
   }

   private MenuManager createFileMenu() {
      MenuManager menu = new MenuManager("&File", "file");
      menu.add(new GroupMarker("fileStart"));
      menu.add(new Separator("additions"));
      menu.add(new Separator());
      menu.add(exitAction);
      menu.add(new GroupMarker("fileEnd"));
      return menu;
   }

   private MenuManager createWindowMenu() {
      MenuManager menu = new MenuManager("&Window", "window");

      // "Show View" submenu
      MenuManager showViewMenuMgr = new MenuManager("Show View", "showView");
      // The window comes from the configurer because fillMenuBar receives no window argument.
      IContributionItem showViewMenu = ContributionItemFactory.VIEWS_SHORTLIST.create(getActionBarConfigurer().getWindowConfigurer().getWindow());
      showViewMenuMgr.add(showViewMenu);

      menu.add(showViewMenuMgr);

      if (openPreferencesAction != null) {
         menu.add(openPreferencesAction);
      }
      menu.add(new Separator("additions"));
      menu.add(new Separator("additionsend"));
      return menu;
   }

   private MenuManager createHelpMenu() {
      MenuManager menu = new MenuManager("&Help", "help");
      if (helpContentsAction != null) {
         menu.add(helpContentsAction);
      }
      if (dynamicHelpAction != null) {
         menu.add(dynamicHelpAction);
      }
      // The separator under the help entries is added only when at least one of them exists.
      if ((helpContentsAction != null) || (dynamicHelpAction != null)) {
         menu.add(new Separator());
      }
      menu.add(new Separator("additions"));
      menu.add(new Separator("additionsend"));
      menu.add(new Separator());
      menu.add(aboutAction);
      return menu;
   }

   /**
    * Help counts as available when the platform knows the org.eclipse.help.ui bundle.
    * RCPWorkbenchWindowAdvisor applies the same test before adding its help listener.
    */
   static boolean isHelpContentsAvailable() {
      if (Platform.getBundle("org.eclipse.help.ui") != null) {
         return true;
      }
      return false;
   }

}
