/*
 * Creates, for each launch of the operation service, an Operation named Copy that copies nothing
 * and only adds an info entry with the context's target property to its status.
 */
package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.OperationFactory;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The factory of the operation service of {@link ServerTestSupport}: reports its "target".
 */
public class CopyOperationFactory implements OperationFactory {

	@Override
	public Operation create(final OperationContext context) {
		return new Operation("Copy") {
			@Override
			protected void run(IProgressMonitor monitor) {
				// With target=out in the launch, as ServerLaunchTest posts it, the entry reads
				// "copied to out".
				getStatus().addInfo("copied to " + context.getProperty("target"));
			}
		};
	}

}
