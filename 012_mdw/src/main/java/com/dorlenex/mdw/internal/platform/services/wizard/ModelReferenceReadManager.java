/*
 * Caches the models read for the model references picked on one selection page, keyed by
 * reference. read returns the cached model or runs a ModelReadOperation, unwrapping its failures
 * into CoreException and cancellation into OperationCanceledException. The metamodel is only kept
 * for callers; reading does not use it.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.console.ModelReadOperation;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;

/**
 * Reads the models of the references chosen on a model selection page, once each: a reference
 * chosen again gives the model already read.
 */
class ModelReferenceReadManager {

	private final Metamodel metamodel;
	/**
	 * Keyed by the references' equals and hashCode, so two equal reference objects share one read
	 * model.
	 */
	private final Map<ModelReference, Model> models = new HashMap<ModelReference, Model>();

	ModelReferenceReadManager(Metamodel metamodel) {
		this.metamodel = metamodel;
	}

	Metamodel getMetamodel() {
		return metamodel;
	}

	/**
	 * Synchronized so that concurrent calls for the same reference read it once and get the same
	 * model.
	 */
	synchronized Model read(ModelReference reference, IProgressMonitor monitor) throws CoreException {
		Model model = models.get(reference);
		if (model == null) {
			// Allows callers to pass no monitor.
			if (monitor == null) {
				monitor = new NullProgressMonitor();
			}
			monitor.subTask(Messages.ModelReferenceOperationProvider_taskRead);
			ModelReadOperation operation = new ModelReadOperation(reference);
			try {
				operation.run(monitor);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				// A CoreException from the operation is rethrown as it is, keeping its status.
				if (cause instanceof CoreException) {
					throw (CoreException) cause;
				}
				// String.valueOf turns a null message into the text "null" instead of failing; the
				// cause is kept in the status.
				throw new CoreException(new Status(IStatus.ERROR, ServicesPlugin.PLUGIN_ID, String.valueOf(cause.getMessage()), cause));
			} catch (InterruptedException e) {
				// An interrupted read is reported as a cancellation.
				throw new OperationCanceledException();
			}
			model = operation.getResult();
			// Only a successful read is cached; after a failure the next call tries to read again.
			models.put(reference, model);
		}
		return model;
	}
}
