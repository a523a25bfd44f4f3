/*
 * Stands for a workbench that could not be created. start and stop do nothing, and each
 * getWorkbench call rethrows the same stored exception.
 */
package com.dorlenex.mdw.internal.platform;

import com.dorlenex.mdw.core.MDWorkbench;

import org.eclipse.core.runtime.CoreException;

class WorkbenchActivatorFailure extends WorkbenchActivator {

	private final CoreException exception;

	WorkbenchActivatorFailure(CoreException exception) {
		this.exception = exception;
	}

	@Override
	void start() {
	}

	@Override
	void stop() {
	}

	@Override
	MDWorkbench getWorkbench() throws CoreException {
		throw exception;
	}

}
