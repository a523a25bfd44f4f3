package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

/**
 * Implemented by debug elements that can report source edits no longer matching the running code.
 */
public interface HCRElement {

	/**
	 * Returns whether this element needs to be synched with hot code replace (modifications
	 * to the underlying source file resources).
	 *
	 * @return whether this element needs to be synched with hot code replace
	 */
	boolean isOutOfSynch();

}
