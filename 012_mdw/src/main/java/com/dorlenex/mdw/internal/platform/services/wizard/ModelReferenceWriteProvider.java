/*
 * Gives a service a new empty model of the reference's metamodel and writes that model to the
 * reference once the service has completed. Resolving creates the model; completion runs a
 * ModelWriteOperation on it, turning its failures into CoreException and cancellation into
 * OperationCanceledException. No scheduling rule is requested. Equality and hash code rely only on
 * the reference, so two providers for one reference are treated as the same.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.ModelWriteOperation;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.services.LaunchContext;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.swt.graphics.Image;

/**
 * A model written to a model reference: the service gets a new empty model of the metamodel, which
 * is written to the reference when the service has run.
 */
class ModelReferenceWriteProvider extends ModelOperationProvider {

	private final ModelReference reference;

	ModelReferenceWriteProvider(ModelReference reference) {
		this.reference = reference;
	}

	@Override
	String getName() {
		return reference.getPresentationName();
	}

	@Override
	Image getImage() {
		return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL_REFERENCE_WRITE);
	}

	@Override
	String getDescription() {
		return reference.getURI();
	}

	@Override
	MetamodelReference getMetamodelReference() {
		return reference.getMetamodelReference();
	}

	@Override
	public ISchedulingRule createSchedulingRule(LaunchContext launchContext) {
		// No scheduling rule is requested for writing the reference.
		return null;
	}

	@Override
	public Object resolveValue(IProgressMonitor monitor) throws CoreException {
		// Creates a new model on every call, so each resolve hands out a fresh empty model rather
		// than the reference's existing content.
		return reference.getMetamodel().createModel();
	}

	@Override
	public void completed(Object resolvedObject, IProgressMonitor monitor) throws CoreException {
		// Allows callers to pass no monitor.
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		monitor.subTask(Messages.ModelReferenceOperationProvider_taskWrite);
		// The resolved object must be the Model returned by resolveValue; anything else fails here
		// with a ClassCastException.
		ModelWriteOperation operation = new ModelWriteOperation(reference, (Model) resolvedObject) {
		};
		try {
			operation.run(monitor);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			// A CoreException from the write is rethrown with its own status.
			if (cause instanceof CoreException) {
				throw (CoreException) cause;
			}
			// String.valueOf turns a null message into the text "null"; the cause is kept in the
			// status.
			throw new CoreException(new Status(IStatus.ERROR, ServicesPlugin.PLUGIN_ID, String.valueOf(cause.getMessage()), cause));
		} catch (InterruptedException e) {
			// An interrupted write is reported as a cancellation.
			throw new OperationCanceledException();
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Equality uses only the reference, matching hashCode.
		return obj instanceof ModelReferenceWriteProvider && ((ModelReferenceWriteProvider) obj).reference.equals(reference);
	}

	@Override
	public int hashCode() {
		return reference.hashCode();
	}
}
