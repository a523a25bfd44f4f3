/*
 * Scheduling rule keyed by project, so jobs holding rules for the same project run one after
 * another while jobs for different projects can run together.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.index;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * The rule of the jobs indexing a project: the jobs of one project run one at a time.
 */
class ProjectIndexRule implements ISchedulingRule {

	private final IProject project;

	ProjectIndexRule(IProject project) {
		this.project = project;
	}

	@Override
	public boolean contains(ISchedulingRule rule) {
		// Containment is the same test as conflict, so a job holding a project's rule may also
		// take another rule instance for that project.
		return isConflicting(rule);
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		return rule instanceof ProjectIndexRule && this.project.equals(((ProjectIndexRule) rule).project);
	}
}
