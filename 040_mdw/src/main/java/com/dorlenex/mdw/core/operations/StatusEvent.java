/*
 * Wraps the changed status in an event that status listeners receive.
 */
package com.dorlenex.mdw.core.operations;

import org.eclipse.core.runtime.IStatus;

/**
 * Tells a listener that a status has changed.
 */
public class StatusEvent {

	/**
	 * Final and set only in the constructor, so an event always reports the same status; a null
	 * passed in is stored as given.
	 */
	private final IStatus status;

	public StatusEvent(IStatus status) {
		this.status = status;
	}

	/**
	 * Returns the status that changed.
	 */
	public IStatus getStatus() {
		return status;
	}

}
