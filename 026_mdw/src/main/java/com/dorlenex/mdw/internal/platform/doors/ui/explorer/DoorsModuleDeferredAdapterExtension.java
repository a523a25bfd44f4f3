/*
 * Wraps another deferred workbench adapter and forwards every call to it except getRule, which
 * returns an OperationSchedulingRule instead of the wrapped adapter's rule. The deferred fetch of
 * a module's children is therefore scheduled under that rule.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.platform.doors.model.operations.OperationSchedulingRule;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * The deferred adapter of a DOORS module in the explorer: the module's objects are fetched as the
 * other DOORS operations are, one at a time.
 */
class DoorsModuleDeferredAdapterExtension implements IDeferredWorkbenchAdapter {

	private final IDeferredWorkbenchAdapter delegate;

	DoorsModuleDeferredAdapterExtension(IDeferredWorkbenchAdapter delegate) {
		this.delegate = delegate;
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		this.delegate.fetchDeferredChildren(object, collector, monitor);
	}

	@Override
	public boolean isContainer() {
		return this.delegate.isContainer();
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		// Returns a new rule object on each call, so whether two fetches, or a fetch and a DOORS
		// operation, exclude each other depends on how OperationSchedulingRule compares instances.
		return new OperationSchedulingRule();
	}

	@Override
	public Object[] getChildren(Object o) {
		return this.delegate.getChildren(o);
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return this.delegate.getImageDescriptor(object);
	}

	@Override
	public String getLabel(Object o) {
		return this.delegate.getLabel(o);
	}

	@Override
	public Object getParent(Object o) {
		return this.delegate.getParent(o);
	}
}
