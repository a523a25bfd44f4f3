/*
 * Reads a whole resource set for a ResourceSetReference. The reference's metamodel reads it from
 * the resolved URI using the named connector, and the result is kept for getResult.
 */
package com.dorlenex.mdw.internal.platform.model.console;

import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.ResourceSetReference;

import java.util.Collections;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ResourceSetReadOperation extends AbstractModelOperation implements IRunnableWithProgress {
    private ResourceSetModel model;

    public ResourceSetReadOperation(ResourceSetReference reference) {
        super(reference);
    }
    
    /**
     * Null until run has completed the read.
     */
    public ResourceSetModel getResult() {
        return this.model;
    }

    @Override
    protected void run(Logger logger, ProgressMonitor monitor) throws CoreException, com.dorlenex.mdw.core.CoreException {
        // Load the model.
        ResourceSetReference reference = (ResourceSetReference) getReference();
        // The progress monitor is passed as an option keyed by the ProgressMonitor class name, in
        // an unmodifiable single-entry map.
        this.model = reference.getMetamodel().readResourceSet(reference.getConnectorName(),
                IDEAdapter.getDefault().getEditorInputAdapter().getResolvedURI(reference), Collections.singletonMap(ProgressMonitor.class.getName(), monitor));
    }
}
