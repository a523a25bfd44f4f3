/*
 * Builds a toolbar dropdown whose menu offers opening a model and, when the plugin adapter reports
 * models as editable, creating one. The workbench calls init and selectionChanged to store the
 * window, proxy action and selection. getMenu then builds the menu once from that state and hands
 * it to each menu action. The nested actions share one run path: create the wizard, initialise it
 * with the workbench and a structured selection, then open it in a wizard dialog. Clicking the
 * button itself rather than its arrow runs the open action.
 */
package com.dorlenex.mdw.ext.platform.model.wizards;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.IWorkbenchWindowPulldownDelegate2;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;

public class ModelWizardPulldownAction extends Action implements IMenuCreator, IWorkbenchWindowPulldownDelegate2 {

   /**
    * Built lazily by getMenu and kept until dispose, so it is created at most once between
    * disposals.
    */
   private Menu fMenu = null;

   private IWorkbenchWindow window;
   private IAction action;
   private ISelection selection;

   public ModelWizardPulldownAction() {
      // Registering itself as menu creator makes JFace treat this action as a dropdown and ask
      // getMenu for its items.
      setMenuCreator(this);
   }

   @Override
   public void dispose() {
      if (fMenu != null) {
         fMenu.dispose();
         // Reset so a later getMenu call builds a fresh menu instead of returning the disposed
         // one.
         fMenu = null;
      }
   }

   protected Wizard createWizard() {
      return new OpenModelWizard();
   }

   @Override
   public Menu getMenu(Control parent) {
      // The window and selection are read only here, so selection changes after the menu is built
      // do not reach the existing items.
      if (fMenu == null) {
         fMenu = new Menu(parent);

         OpenModelWizardAction openAction = new OpenModelWizardAction();
         openAction.init(window);
         // Passes on the last selection this delegate received, which is null if selectionChanged
         // has not yet been called.
         openAction.selectionChanged(action, selection);
         ActionContributionItem openItem = new ActionContributionItem(openAction);
         // Index 0 keeps the open item first, and the optional new item goes at index 1 below it.
         openItem.fill(fMenu, 0);

         if (InternalModelPlugin.getDefaultInternal().getPluginAdapter().isModelEditable()) {
            NewModelWizardAction newAction = new NewModelWizardAction();
            newAction.init(window);
            newAction.selectionChanged(action, selection);
            ActionContributionItem newItem = new ActionContributionItem(newAction);
            newItem.fill(fMenu, 1);
         }
      }
      return fMenu;
   }

   @Override
   public Menu getMenu(Menu parent) {
      // Only the control-parented menu is supplied; a request for a cascading menu under a parent
      // menu gets no menu.
      return null;
   }

   @Override
   public void init(IWorkbenchWindow window) {
      this.window = window;
   }

   @Override
   public void selectionChanged(IAction action, ISelection selection) {
      this.action = action;
      this.selection = selection;
   }

   @Override
   public void run(IAction action) {
      run();
   }

   @Override
   public void run() {
      // A fresh action that never received selectionChanged, so its wizard is initialised with
      // StructuredSelection.EMPTY.
      new OpenModelWizardAction().run();
   }

   private static abstract class OpenWizardAction extends Action implements IWorkbenchWindowActionDelegate {

      private ISelection selection;

      public OpenWizardAction() {
         super();
      }

      @Override
      public void dispose() {
      }

      @Override
      public void init(IWorkbenchWindow window) {
         // nothing to be done
      }

      protected abstract Wizard createWizard();

      @Override
      public void run(IAction action) {
         run();
      }

      @Override
      public void run() {
         Wizard wizard = createWizard();
         if (wizard instanceof IWorkbenchWizard) {
            // Any selection that is not structured, including null, falls back to the empty
            // selection.
            IStructuredSelection structuredSelection = StructuredSelection.EMPTY;
            if (selection instanceof IStructuredSelection) {
               structuredSelection = (IStructuredSelection) selection;
            }
            ((IWorkbenchWizard) wizard).init(PlatformUI.getWorkbench(), structuredSelection);
         }
         WizardDialog dialog = new WizardDialog(WorkbenchUtils.getActiveShell(), wizard);
         // create builds the dialog's shell and pages before open shows it and waits for it to
         // close.
         dialog.create();
         // Reports true only when open returns Window.OK, which happens when the user finishes the
         // wizard; cancelling reports false.
         notifyResult(dialog.open() == Window.OK);
      }

      @Override
      public void selectionChanged(IAction action, ISelection selection) {
         this.selection = selection;
      }
   }

   private static class OpenModelWizardAction extends OpenWizardAction {
      OpenModelWizardAction() {
         super();
         setText(Messages.OpenModelWizardPage_jobName);
         setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_CONNECTOR_READ));
      }

      @Override
      protected Wizard createWizard() {
         return new OpenModelWizard();
      }
   }

   private static class NewModelWizardAction extends OpenWizardAction {
      NewModelWizardAction() {
         super();
         setText(Messages.NewModelWizardPage_jobName);
         setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_CONNECTOR_WRITE));
      }

      @Override
      protected Wizard createWizard() {
         return new NewModelWizard();
      }
   }
}
