/*
 * Callback that a stack frame provider feeds its location into.
 */
package com.dorlenex.mdw.corext.lang.mdi;

import com.dorlenex.mdw.corext.mdi.Location;

/**
 * Receives the location of a stack frame.
 */
public interface LocationRequestor {

	void acceptLocation(Location location);

}
