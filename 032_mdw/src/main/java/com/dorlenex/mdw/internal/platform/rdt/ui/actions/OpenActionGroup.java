package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Action group that adds a OpenAction action to a context menu.
 */
public class OpenActionGroup extends ActionGroup {

   private final InternalOpenAction openAction;

   public OpenActionGroup(IWorkbenchSite site) {
      this(site, true, false);
   }

   public OpenActionGroup(IWorkbenchSite site, boolean enableJavaElements) {
      this(site, enableJavaElements, false);
   }

   /**
    * With javaConflict true, the action gets no definition id, so it is not bound to the JDT
    * open-editor command.
    */
   public OpenActionGroup(IWorkbenchSite site, boolean enableJavaElements, boolean javaConflict) {

      // takes into account the site's selection provider so that it automatically updates action state
      this.openAction = new InternalOpenAction(site, enableJavaElements);
      if (!javaConflict) {
         // should be equal to MDWContextMenuWorkbenchPointWithJava.actionDefinitionId
         // otherwise we might get 2 Java actions, or an inconsistent update of action state (Java action enabled/disabled while MDW action is on the other state)
         this.openAction.setActionDefinitionId("org.eclipse.jdt.ui.edit.text.java.open.editor");
      }
   }

   @Override
   public void dispose() {
      this.openAction.dispose();
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      super.fillContextMenu(menu);
      // Open appears in the menu only when the action is enabled for the current selection.
      if (openAction.isEnabled()) {
         // add the action to the Opens Jface bar group
         menu.appendToGroup("group.open", openAction);
      }
   }

   @Override
   public void fillActionBars(IActionBars actionBars) {
      super.fillActionBars(actionBars);

      // Add a 'Open' action for doubleclick
      actionBars.setGlobalActionHandler(MDWActionConstants.OPEN, openAction);
   }

   /**
    * Entry point for double-click. Does nothing when the current selection cannot be opened.
    */
   public void runOpen() {
      if (openAction.isEnabled()) {
         openAction.run();
      }
   }
}
