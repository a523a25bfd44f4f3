/*
 * IDEAdapter for running with no workspace. Workspace lookups, scheduling rules and workspace
 * dialogs return null, and isWorkspaceEnabled returns false. The remaining factory methods return
 * plain helpers: a ModelWriteOperation, a basic EditorInputAdapter and ReportAdapter, a content
 * writer adapter, and no-op lifecycle and search managers.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.InputSourceWriter;
import com.dorlenex.mdw.corext.util.io.ContentWriterAdapter;
import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.internal.platform.model.ide.report.ReportAdapter;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.io.File;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

class NullIDEAdapter extends IDEAdapter {

  @Override
  public Class<?> getWorkspaceResourceClass() {
    return NullIDEAdapter.class;
  }

  @Override
  public Object getWorkspaceResource(URI uri) {
    return null;
  }

  @Override
  public Object getWorkspaceResource(BaseModelReference ref) {
    return null;
  }

  @Override
  public String getWorkspaceResourcePath(EObject object) {
    return null;
  }

  @Override
  public IRunnableWithProgress createModelWriteOperation(ModelReference sourceReference, Model model) {
    // The operation resolves the target URI through this adapter's editor input adapter, then
    // writes the model with the reference's connector name.
    return new ModelWriteOperation(sourceReference, model);
  }

  @Override
  protected EditorInputAdapter createEditorInputAdapter() {
    return new EditorInputAdapter();
  }

  @Override
  public EditorLifecycle createEditorLifecycle(ModelEditor modelEditor) {
    return new NullEditorLifecycle();
  }

  @Override
  public boolean isWorkspaceEnabled() {
    // Because of this, ModelURISelectionArea creates no workspace browse button.
    return false;
  }

  @Override
  public ISchedulingRule createSchedulingRule(File file) {
    // no need for scheduling rules
    return null;
  }

  @Override
  public String openWorkspaceFileDialog(Shell shell, int style, String category, String filterPath, File initial,
      FileExtensionDescriptor[] descs) {
    // A null path means nothing was chosen.
    return null;
  }

  @Override
  public String openWorkspaceFolderDialog(Shell shell, int mode, String category, String filterPath, File initial) {
    return null;
  }

  @Override
  public String openWorkspaceFileDialog(Shell shell, int style, ConnectorDescriptor c, String urlPrefix, Object object) {
    // ModelURISelectionArea leaves its text unchanged when this returns null.
    return null;
  }

  @SuppressWarnings("deprecation")
  @Override
  public InputSourceWriter createContentWriter(ContentWriter writer) {
    // Wraps the given writer in the deprecated ContentWriterAdapter.
    return new ContentWriterAdapter(writer);
  }

  @Override
  protected ModelSearchManager createSearchManager() {
    return new NullModelSearchManager();
  }

  @Override
  protected ReportAdapter createReportAdapter() {
    return new ReportAdapter();
  }

}
