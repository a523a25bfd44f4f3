/*
 * Gives synchronization participants the DOORS module being synchronized.
 */
package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsModule;

public interface SynchronizeContext {

	public DoorsModule getModule();
	
}
