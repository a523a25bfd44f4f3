/*
 * Loads a model for a ModelReference. The reference's metamodel creates an empty model, which then
 * reads from the resolved URI with the reference's reader connector and reports to the wrapped
 * progress monitor.
 */
package com.dorlenex.mdw.internal.platform.model.console;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.ModelReference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ModelReadOperation extends AbstractModelOperation implements IRunnableWithProgress {

    private InternalModel model;

    public ModelReadOperation(ModelReference reference) {
        super(reference);
    }

    /**
     * Null until run reaches the create step; the field is set before reading, so after a failed
     * read it can hold a partly read model.
     */
    public Model getResult() {
        return this.model;
    }

    @Override
    protected void run(Logger logger, ProgressMonitor monitor) throws CoreException, com.dorlenex.mdw.core.CoreException {
        // Load the model.
        ModelReference reference = (ModelReference) getReference();
        this.model = (InternalModel) reference.getMetamodel().createModel();
        this.model.read(reference.getReaderConnectorName(), IDEAdapter.getDefault().getEditorInputAdapter().getResolvedURI(reference), monitor);
    }
}
