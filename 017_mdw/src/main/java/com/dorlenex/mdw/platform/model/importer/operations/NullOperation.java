/*
 * Supplies the runnable that ImportConfiguration.createOperation returns for the compiler
 * compliance and connector kinds, so those kinds run without effect.
 */
package com.dorlenex.mdw.platform.model.importer.operations;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * An operation that does nothing.
 */
public final class NullOperation implements IRunnableWithProgress {

	/**
	 * Never reads the monitor, so it reports no progress and never throws on cancellation.
	 */
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// do nothing
	}

}
