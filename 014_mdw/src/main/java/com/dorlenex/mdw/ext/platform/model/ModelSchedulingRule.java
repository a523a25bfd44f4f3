/*
 * Eclipse job scheduling rule bound to one Model, so the job manager will not run jobs holding
 * conflicting rules at the same time. A rule contains only itself. It conflicts with any
 * ModelSchedulingRule whose model is equal, and with other adaptable rules that adapt to the same
 * Model object. The read-only flag is stored and exposed but is not used in conflict checks.
 */
package com.dorlenex.mdw.ext.platform.model;

import com.dorlenex.mdw.core.model.Model;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

public final class ModelSchedulingRule implements ISchedulingRule, IAdaptable {

	private final Model model;
	private final boolean readOnly;

	public ModelSchedulingRule(Model model, boolean readOnly) {
		Assert.isNotNull(model);
		this.model = model;
		this.readOnly = readOnly;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == Model.class) {
			return (T) model;
		}
		return null;
	}

	public boolean contains(ISchedulingRule rule) {
		if (this == rule) {
			return true;
		}
		return false;
	}

	public boolean isConflicting(ISchedulingRule rule) {
		if (rule == this) {
			return true;
		}
		if (rule instanceof ModelSchedulingRule) {
			return ((ModelSchedulingRule) rule).model.equals(this.model);
		} else if (rule instanceof IAdaptable) {
			Model otherModel = ((IAdaptable) rule).getAdapter(Model.class);
			// Identity comparison, whereas rules of this class are compared with equals.
			if (model == otherModel) {
				return true;
			}
		}
		return false;
	}
}
