/*
 * Static creation only: both methods build an MDWorkbenchImpl, the no-argument form passing null
 * as the application ID, and the private constructor stops instantiation.
 */
package com.dorlenex.mdw.core;

import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;

/**
 * Creates workbenches, for the edition given by an application ID or for the default edition.
 */
public final class MDWorkbenchFactory {

	private MDWorkbenchFactory() {
	}

	public static MDWorkbench create() throws CoreException {
		return new MDWorkbenchImpl(null);
	}

	public static MDWorkbench create(String applicationID) throws CoreException {
		return new MDWorkbenchImpl(applicationID);
	}

}
