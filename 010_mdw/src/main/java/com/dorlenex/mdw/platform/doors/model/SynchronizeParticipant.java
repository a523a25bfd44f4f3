/*
 * Callback given a SynchronizeContext; failures are reported through CoreException.
 */
package com.dorlenex.mdw.platform.doors.model;

import org.eclipse.core.runtime.CoreException;

public interface SynchronizeParticipant {

	public void synchronize(SynchronizeContext context) throws CoreException;
	
}
