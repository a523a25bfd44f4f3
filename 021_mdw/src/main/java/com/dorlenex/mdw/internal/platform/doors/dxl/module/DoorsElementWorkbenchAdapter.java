package com.dorlenex.mdw.internal.platform.doors.dxl.module;

import com.dorlenex.mdw.platform.doors.DoorsElement;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

/**
 * This abstract base implementation of IWorkbenchAdapter and IDeferredWorkbenchAdapter provides some default behaviors:
 * <ul>
 * <li>Explicit parenting: the parent of a DOORS element is taken from the element itself.
 * <li>Scheduling rules: the default rule conflicts with every other default rule, which serializes access to all
 * model objects in the DOORS viewers.
 * </ul>
 * Subclasses can override {@link #getRule(Object)} to install a customized scheduling rule for certain elements.
 */
abstract class DoorsElementWorkbenchAdapter extends WorkbenchAdapter implements IDeferredWorkbenchAdapter {
	/*
	 * Subclasses provide the image for their element type.
	 */
	@Override
	public abstract ImageDescriptor getImageDescriptor(Object object);

	/**
	 * Other objects fall back to the WorkbenchAdapter default.
	 */
	@Override
	public Object getParent(Object element) {
		if (element instanceof DoorsElement) {
			return ((DoorsElement) element).getParent();
		}
		return super.getParent(element);
	}

	/**
	 * Each call returns a new DoorsRule, but rules conflict by type, not identity, so jobs using
	 * the default rule run one at a time.
	 */
	@Override
	public ISchedulingRule getRule(Object object) {
		/*
		 * The default scheduling rule. Rules for specific elements can be returned from any subclass.
		 */
		return new DoorsRule();
	}

	private static class DoorsRule implements ISchedulingRule {

		@Override
		public boolean contains(ISchedulingRule rule) {
			// DoorsRule does not override equals, so a rule contains only itself and no other
			// DoorsRule instance.
			return rule.equals(this);
		}

		@Override
		public boolean isConflicting(ISchedulingRule rule) {
			// Any DoorsRule conflicts with any other, which serializes all default-rule jobs.
			return rule instanceof DoorsRule;
		}

	}

}
