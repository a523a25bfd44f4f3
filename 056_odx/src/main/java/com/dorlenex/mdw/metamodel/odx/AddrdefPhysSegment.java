/*
 * Extends a physical segment with an end address held as raw bytes.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface AddrdefPhysSegment extends PhysSegment {

	byte[] getEndAddress();

	void setEndAddress(byte[] value);

}
