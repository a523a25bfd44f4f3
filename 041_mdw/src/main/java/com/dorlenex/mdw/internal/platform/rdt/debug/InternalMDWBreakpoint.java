/*
 * Base for MDW breakpoints that keeps one event request per debug target. addToTarget has the
 * subclass build a request, enables it and records it. removeFromTarget removes the request and
 * disables it.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.EventRequest;
import com.dorlenex.mdw.platform.rdt.debug.MDWBreakpoint;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.model.Breakpoint;

/**
 * A breakpoint in a MDW program
 */
public abstract class InternalMDWBreakpoint extends Breakpoint implements MDWBreakpoint {

	private final Map<MDWDebugTargetImpl, EventRequest> requests = new HashMap<MDWDebugTargetImpl, EventRequest>();

	public final String getModelIdentifier() {
		return "com.dorlenex.mdw.platform.rdt"; //$NON-NLS-1$
	}

	final void addToTarget(MDWDebugTargetImpl target) throws CoreException {
		EventRequest request = createRequest(target);
		request.enable();
		// Recorded only after enable succeeds, so a failure in createRequest or enable stores
		// nothing.
		requests.put(target, request);
	}

	/**
	 * Disables the request built by addToTarget for the given target.
	 */
	final void removeFromTarget(MDWDebugTargetImpl target) throws CoreException {
		EventRequest request = requests.remove(target);
		// Null for a target that was never added, so removal does nothing then.
		if (request != null) {
			request.disable();
		}
	}

	abstract EventRequest createRequest(MDWDebugTargetImpl target) throws CoreException;

}
