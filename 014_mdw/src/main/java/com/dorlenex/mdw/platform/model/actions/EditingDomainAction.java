/*
 * Base for actions that build an EMF command against an editing domain and run it on that domain's
 * command stack. The domain comes from a provider given at construction and is looked up again on
 * each run. Subclasses supply the command, and the active workbench shell is exposed for any
 * dialogs they open.
 */
package com.dorlenex.mdw.platform.model.actions;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

abstract class EditingDomainAction extends Action implements IShellProvider, IEditingDomainProvider {

   private final IEditingDomainProvider domainProvider;

   public EditingDomainAction(IEditingDomainProvider domainProvider) {
      this.domainProvider = domainProvider;
   }

   @Override
   public EditingDomain getEditingDomain() {
      return domainProvider.getEditingDomain();
   }

   @Override
   public void run() {
      // Run does nothing when the provider currently has no domain, and it executes nothing when
      // createCommand returns null.
      EditingDomain editingDomain = getEditingDomain();
      if (editingDomain == null) {
         return;
      }
      Command command = createCommand(editingDomain);
      if (command != null) {
         editingDomain.getCommandStack().execute(command);
      }
   }

   public abstract Command createCommand(EditingDomain editingDomain);

   @Override
   public Shell getShell() {
      // Per SWT, this is null when none of the display's shells is active.
      return PlatformUI.getWorkbench().getDisplay().getActiveShell();
   }

}
