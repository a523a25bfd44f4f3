package com.dorlenex.mdw.internal.core.eval.filter;

import com.dorlenex.mdw.corext.lang.ExceptionHandler;

/**
 * Records the elements an error goes through while it leaves the evaluated scripts, and sets them
 * as the stack trace of the exception.
 */
public interface StackTraceBuilder extends ExceptionHandler {

	/**
	 * @return true when no element was recorded since the last clear
	 */
	boolean isEmpty();

	/**
	 * Sets the recorded elements into the stack trace of the given exception, after the frames it
	 * already has above the first detected call, and clears the recorded elements.
	 */
	void clearInto(Throwable throwable);

}
