package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.ext.platform.ui.util.WordProgramUtil;

import java.io.File;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.program.Program;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.services.IDisposable;

/**
 * A report action that opens the file associated with the first selected {@link ReportObjectUI}, if it represents a concrete file. Files
 * are opened using the program they are associated with. For Word documents, this is the Word program when it is enabled.
 */
class ReportOpenAction extends BaseSelectionListenerAction implements IDisposable {

  private final IWorkbenchSite site;

  ReportOpenAction(IWorkbenchSite site) {
    super("Open");
    this.site = site;
    // Enablement tracks the site's selection. dispose() must be called, or the site keeps a
    // reference to this action.
    site.getSelectionProvider().addSelectionChangedListener(this);
    // Disabled until the first non-empty selection arrives.
    setEnabled(false);
  }

  @Override
  public void dispose() {
    this.site.getSelectionProvider().removeSelectionChangedListener(this);
  }

  protected boolean updateSelection(IStructuredSelection selection) {
    // Enabled for any non-empty selection, even for elements with no file. run() filters those
    // out.
    return !selection.isEmpty();
  }

  @Override
  public void run() {
    // Only the first selected element is opened. The rest of a multi-selection is ignored.
    Object element = this.getStructuredSelection().getFirstElement();
    if (element instanceof ReportObjectUI) {
      File file = ((ReportObjectUI) element).getFile();
      // Existence is checked again because the file may have been deleted after the report was
      // built.
      if (file != null && file.exists()) {
        open(file);
      }
    }
  }

  private void open(File file) {
    try {
      // Word documents go to the Word program only when it is enabled. Every other file uses the
      // operating system association.
      if (WordProgramUtil.isWordProgramEnabled() && WordProgramUtil.isWordDocument(file)) {
        WordProgramUtil.getWordProgram().execute(file.getPath());
      } else {
        Program.launch(file.getPath());
      }
    } catch (IllegalArgumentException e) {
      IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", 4, e.getMessage(), e);
      ErrorDialog.openError(site.getShell(), null, null, status);
    }
  }

}
