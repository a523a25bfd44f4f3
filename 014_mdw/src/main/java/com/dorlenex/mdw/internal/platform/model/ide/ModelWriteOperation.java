package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.internal.platform.model.console.AbstractModelOperation;
import com.dorlenex.mdw.platform.model.ModelReference;

import org.eclipse.core.runtime.CoreException;

/**
 * A base class for model write operations.
 */
public class ModelWriteOperation extends AbstractModelOperation {

  private final Model model;

  /**
   * @param sourceReference refers to the source model to save
   * @param model the model to save
   */
  protected ModelWriteOperation(ModelReference sourceReference, Model model) {
    super(sourceReference);
    this.model = model;
  }

  /**
   * @return the model to save
   */
  protected final Model getModel() {
    return model;
  }

  /**
   * Final so every write resolves the reference first. Subclasses override run(String,
   * ProgressMonitor) instead.
   */
  @Override
  protected final void run(Logger logger, ProgressMonitor progress) throws CoreException,
      com.dorlenex.mdw.core.CoreException {
    // The reference is resolved here, so the overridable run method always receives a resolved URI
    // rather than the raw reference.
    String uri = IDEAdapter.getDefault().getEditorInputAdapter().getResolvedURI(getReference());
    run(uri, progress);
  }

  /**
   * @param resolvedURI the resolved URI to write the model to
   * @param progress the progress monitor to use for reporting progress to the user.
   * @throws com.dorlenex.mdw.core.CoreException
   */
  protected void run(String resolvedURI, ProgressMonitor progress) throws com.dorlenex.mdw.core.CoreException {
    ((InternalModel) getModel()).write(getReference().getConnectorName(), resolvedURI, progress);
  }
}
