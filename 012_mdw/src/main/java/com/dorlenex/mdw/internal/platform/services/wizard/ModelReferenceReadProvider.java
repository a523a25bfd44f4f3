/*
 * Gives a service the model read from a model reference, reading through a shared
 * ModelReferenceReadManager so the reference is read at most once. It asks for no scheduling rule
 * and changes nothing on completion. Providers are equal when their references are equal, whatever
 * manager they use.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.services.LaunchContext;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.swt.graphics.Image;

/**
 * A model read from a model reference: the service gets the model read.
 */
class ModelReferenceReadProvider extends ModelOperationProvider {

	/**
	 * Shared with the other providers of the page, so those on the same reference receive the same
	 * model instance.
	 */
	private final ModelReferenceReadManager manager;
	private final ModelReference reference;

	ModelReferenceReadProvider(ModelReferenceReadManager manager, ModelReference reference) {
		this.manager = manager;
		this.reference = reference;
	}

	@Override
	String getName() {
		return reference.getPresentationName();
	}

	@Override
	Image getImage() {
		return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL_REFERENCE_READ);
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
		// No scheduling rule is requested for reading a reference.
		return null;
	}

	@Override
	public Object resolveValue(IProgressMonitor monitor) throws CoreException {
		// Reading may block and throw; failures and cancellation come from the manager.
		Model model = manager.read(reference, monitor);
		return model;
	}

	@Override
	public void completed(Object resolvedObject, IProgressMonitor monitor) throws CoreException {
		// the model read is left as it is
	}

	@Override
	public boolean equals(Object obj) {
		// Equality uses only the reference, not the manager.
		return obj instanceof ModelReferenceReadProvider && ((ModelReferenceReadProvider) obj).reference.equals(reference);
	}

	@Override
	public int hashCode() {
		return reference.hashCode();
	}
}
