/*
 * Extends a filter with a filter end value held as raw bytes.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface AddrdefFilter extends Filter {

	byte[] getFilterEnd();

	void setFilterEnd(byte[] value);

}
