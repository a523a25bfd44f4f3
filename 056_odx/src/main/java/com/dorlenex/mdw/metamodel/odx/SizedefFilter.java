/*
 * Filter adding a long filter size that can be unset.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface SizedefFilter extends Filter {
	
	long getFilterSize();

	void setFilterSize(long value);

	void unsetFilterSize();

	boolean isSetFilterSize();

}
