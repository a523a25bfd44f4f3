package com.dorlenex.mdw.internal.platform.doors.dxl.index;

/**
 * Notified once per AST added to or removed from a project index.
 */
public interface IndexChangeListener {
	
	/**
	 * this method can get called from a non-UI thread
	 */
	void indexChanged(IndexChangeEvent event);

}
