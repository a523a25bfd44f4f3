/*
 * Scheduling rule under which every job holding any instance of this class conflicts with every
 * other, so those jobs run one at a time.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * The rule of the jobs that run DXL code in DOORS: DOORS runs one DXL file at a time, so these
 * jobs conflict with each other.
 */
public class DoorsSchedulingRule implements ISchedulingRule {

	@Override
	public boolean contains(ISchedulingRule rule) {
		// Containment is by identity, so a job can only take a nested rule that is the same
		// instance it already holds.
		return rule == this;
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		// Any two instances conflict, so the jobs run one at a time even when each creates its own
		// rule.
		return rule instanceof DoorsSchedulingRule;
	}
}
