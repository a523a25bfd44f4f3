/*
 * Combines a model source with a separate output argument so one model can be both read and
 * written by a service. Everything except completion is delegated to the input provider, so the
 * model shown, its scheduling rule and the value resolved are all those of the input. On
 * completion both are told, the input first and then the output, each getting the same resolved
 * model.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.services.LaunchArgument;
import com.dorlenex.mdw.platform.services.LaunchContext;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.swt.graphics.Image;

/**
 * An in-out model: the model given by the input provider, which the output argument completes
 * (writes) when the service has run.
 */
class InOutModelOperationProvider extends ModelOperationProvider {

	/**
	 * Source of the model; gives the name, image, metamodel, scheduling rule and the resolved
	 * value.
	 */
	private final ModelOperationProvider in;
	/**
	 * Told only on completion, so it receives the model the service changed.
	 */
	private final LaunchArgument out;

	InOutModelOperationProvider(ModelOperationProvider in, LaunchArgument out) {
		this.in = in;
		this.out = out;
	}

	@Override
	String getName() {
		return in.getName();
	}

	@Override
	Image getImage() {
		return in.getImage();
	}

	@Override
	String getDescription() {
		return in.getDescription();
	}

	@Override
	MetamodelReference getMetamodelReference() {
		return in.getMetamodelReference();
	}

	@Override
	public ISchedulingRule createSchedulingRule(LaunchContext launchContext) {
		return in.createSchedulingRule(launchContext);
	}

	@Override
	public Object resolveValue(IProgressMonitor monitor) throws CoreException {
		return in.resolveValue(monitor);
	}

	@Override
	public void completed(Object resolvedObject, IProgressMonitor monitor) throws CoreException {
		// If the input's completion throws, the output is never completed, so the model is not
		// written.
		in.completed(resolvedObject, monitor);
		out.completed(resolvedObject, monitor);
	}
}
