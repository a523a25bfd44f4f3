/*
 * Extends the operation factory contract with one method that builds an Eclipse job scheduling
 * rule from an operation context and a launch context.
 */
package com.dorlenex.mdw.platform.services.operations;

import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.OperationFactory;
import com.dorlenex.mdw.platform.services.LaunchContext;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

public interface ServiceOperationFactory extends OperationFactory {
	public abstract ISchedulingRule createSchedulingRule(OperationContext context, LaunchContext launchContext);
}
