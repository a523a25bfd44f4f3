/*
 * Lets a job lock a workbench together with every model rule, so that the job can begin model
 * rules nested inside its own.
 */
package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Model;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule guarding a whole workbench: it holds the rules of the models, so a job holding
 * it runs alone beside the jobs on the workbench or on any model.
 */
class WorkbenchSchedulingRule implements ISchedulingRule {

	private final MDWorkbench workbench;

	WorkbenchSchedulingRule(MDWorkbench workbench) {
		this.workbench = workbench;
	}

	@Override
	public boolean contains(ISchedulingRule rule) {
		if (rule == this) {
			return true;
		}
		if (rule instanceof WorkbenchSchedulingRule) {
			// Two rules for the same workbench instance count as one; the workbenches are compared
			// by identity.
			return ((WorkbenchSchedulingRule) rule).workbench == workbench;
		}
		// Any rule adapting to Model is contained, whichever workbench the model belongs to.
		return rule instanceof IAdaptable && ((IAdaptable) rule).getAdapter(Model.class) != null;
	}

	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		return contains(rule);
	}
}
