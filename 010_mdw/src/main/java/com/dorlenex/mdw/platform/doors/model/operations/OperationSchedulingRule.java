/*
 * Serializes jobs: any two instances conflict, while each contains only itself, so a job holding
 * one instance cannot begin another instance as a nested rule.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * The rule of the jobs that work on the DOORS database: they conflict with each other, so that
 * they run one at a time.
 */
public class OperationSchedulingRule implements ISchedulingRule {

	@Override
	public boolean contains(ISchedulingRule rule) {
		return rule == this;
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		return rule instanceof OperationSchedulingRule;
	}
}
