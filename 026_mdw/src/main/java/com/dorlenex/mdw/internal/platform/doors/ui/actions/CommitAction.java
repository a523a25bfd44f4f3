/*
 * Opens the commit wizard for the DOORS operations queued on the operation stack, or shows an
 * information dialog when the stack holds none.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.actions;

import com.dorlenex.mdw.internal.platform.doors.ui.dialogs.CommitWizard;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.operations.DelayedOperation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IWorkbenchSite;

/**
 * An action that allows to commit previous operations to DOORS
 */
public class CommitAction extends Action {

  private final IWorkbenchSite site;

  public CommitAction(IWorkbenchSite site) {
    super("Commit...");
    this.site = site;
  }

  @Override
  public void run() {
    // The operations are copied into a new list, and that copy is used only to test whether
    // anything is pending.
    List<DelayedOperation> operations = new ArrayList<DelayedOperation>(DoorsModelActivator.getDefault().getOperationStack().getOperations());
    if (operations.isEmpty()) {
      MessageDialog.openInformation(site.getShell(), "Nothing to Commit", "No local changes to commit to DOORS.");
    } else {
      // The wizard is parented to the site's shell, and the return code of open is ignored.
      WizardDialog dialog = new WizardDialog(site.getShell(), new CommitWizard());
      dialog.open();
    }
  }

}
