/*
 * Menu action that runs an organize-imports operation over the MDW elements in the current
 * selection, as a background workspace job. The site's selection provider drives selectionChanged,
 * which enables the action when at least one selected element passes
 * InternalOrganizeImportsOperation.isEnabled. When run, an optional delegate action set through
 * setJavaDelegate runs first, and the MDW operation is then wrapped in a user-visible Job that
 * holds the workspace root as its scheduling rule.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.ext.platform.rdt.ui.codemanipulation.OrganizeImportsOperation;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.UIContextHelper;
import com.dorlenex.mdw.internal.platform.rdt.ui.codemanipulation.InternalOrganizeImportsOperation;
import com.dorlenex.mdw.platform.rdt.MDWElement;

import java.util.Iterator;

import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.SelectionProviderAction;

class OrganizeImportsAction extends SelectionProviderAction {

  private IAction javaAction;

  public OrganizeImportsAction(IWorkbenchSite site) {
    super(site.getSelectionProvider(), Messages.OrganizeImportsAction_name);
    // Ties this action to the command with that definition id, so key bindings for that command
    // reach this action.
    setActionDefinitionId("org.eclipse.jdt.ui.edit.text.java.organize.imports");
  }

  @Override
  public void dispose() {
    javaAction = null;
  }

  void setJavaDelegate(IAction javaAction) {
    this.javaAction = javaAction;
  }

  @Override
  public void run() {
    // The delegate runs synchronously in the UI call before the job is scheduled; with no delegate
    // set, only the MDW operation runs.
    if (this.javaAction != null) {
      this.javaAction.run();
    }
    runOrganize();
  }

  public void selectionChanged(IStructuredSelection selection) {
    setEnabled(isEnabled(selection));
  }

  /**
   * Stops at the first element that can be organized; an empty selection, or one where no element
   * qualifies, gives false.
   */
  private static boolean isEnabled(IStructuredSelection selection) {
    Iterator i = UIContextHelper.getMDWElements(selection).iterator();
    while (i.hasNext()) {
      MDWElement element = (MDWElement) i.next();
      if (InternalOrganizeImportsOperation.isEnabled(element)) {
        return true;
      }
    }
    return false;
  }

  private void runOrganize() {
    // The selected elements are taken now, when the action runs, not later when the job starts.
    final IWorkspaceRunnable operation = new OrganizeImportsOperation(UIContextHelper.getMDWElements(getStructuredSelection()));
    Job job = new Job(Messages.OrganizeImportsAction_jobName) {
      @Override
      protected IStatus run(IProgressMonitor monitor) {
        try {
          operation.run(monitor);
          return new Status(IStatus.OK, "com.dorlenex.mdw.platform.rdt.ui", IStatus.OK, "", null);
        }
        catch (CoreException e) {
          // Returning the exception's status lets the job framework report the failure instead of
          // the OK status.
          return e.getStatus();
        }
      }
    };
    job.setUser(true);
    // Locking the workspace root keeps this job from running at the same time as any other job
    // holding a resource rule in the workspace.
    job.setRule(ResourcesPlugin.getWorkspace().getRoot());
    job.schedule();
  }
}
