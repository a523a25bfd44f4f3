/*
 * Contract for objects the server releases, including Cache and its Disposable values.
 */
package com.dorlenex.mdw.server.utils;

public interface Disposable {

	/**
	 * This method will be automatically called by the server, implement here logic to dispose your registered objects.
	 */
	void dispose();

}
