/*
 * Base for MDW debug elements that belong to a debug target. It answers adapter requests and turns
 * VM and core exceptions into error statuses, which are either thrown as DebugException or logged.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IDebugElement;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.ITerminate;

/**
 * Common functionality for MDW debug elements.
 */
abstract class MDWDebugElement extends DebugElement implements IDebugElement {

	MDWDebugElement(IDebugTarget target) {
		super(target);
	}

	/**
	 * IDebugTarget and ITerminate both resolve to the owning target, so terminating through any
	 * element acts on the whole target. Other types go to the superclass.
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == IDebugElement.class) {
			return this;
		} else if (adapter == IDebugTarget.class) {
			return getDebugTarget();
		} else if (adapter == ITerminate.class) {
			return getDebugTarget();
		} else {
			return super.getAdapter(adapter);
		}
	}

	/**
	 * The same identifier the breakpoints report.
	 */
	public final String getModelIdentifier() {
		return "com.dorlenex.mdw.platform.rdt"; //$NON-NLS-1$
	}

	final DebugException createDebugException(String message) {
		return new DebugException(StatusUtils.createErrorStatus(message));
	}

	final DebugException createDebugException(VMException e) {
		return new DebugException(StatusUtils.createErrorStatus(e));
	}

	final void log(VMException e) {
		StatusUtils.log(StatusUtils.createErrorStatus(e));
	}

	/**
	 * Logs the exception's existing status unchanged.
	 */
	final void log(CoreException e) {
		StatusUtils.log(e.getStatus());
	}
}
