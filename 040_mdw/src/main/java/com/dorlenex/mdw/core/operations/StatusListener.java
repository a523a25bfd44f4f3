/*
 * Declares the callback that an OperationRunner invokes with a StatusEvent each time a status
 * changes.
 */
package com.dorlenex.mdw.core.operations;

/**
 * Listens to the status changes of the operations an {@link OperationRunner} runs.
 */
public interface StatusListener {

	void statusChanged(StatusEvent event);

}
