package com.dorlenex.mdw.platform.rdt.debug;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;

/**
 * Extends <code>{@link IValue}</code> for RDT debugging support.
 */
public interface MDWValue extends IValue {
	
	/**
	 * Returns details on this value for debugging views.
	 * @return the details on this value for debugging views
	 * @throws DebugException
	 */
	String getValueDetails() throws DebugException;

}
