/*
 * PhysSegment adding a long size with unset and isSet support.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface SizedefPhysSegment extends PhysSegment {
	
	long getSize();

	void setSize(long value);

	void unsetSize();

	boolean isSetSize();

}
