package com.dorlenex.mdw.ext.platform;

import com.dorlenex.mdw.internal.platform.AbstractMDWPlatformActivationLog;

import org.eclipse.core.runtime.ILogListener;

/**
 * A log used to record activation events.<br>
 * It can register {@link ILogListener} to the events being produced
 * and can stop listening.
 * @note Listeners will be immediately notified of all the events that were produced before
 * the listener was added.
 */
public final class MDWPlatformActivationLog extends AbstractMDWPlatformActivationLog {
	/**
	 * Add a listener to the current log
	 * @param listener the listener to add
	 */
	@Override
	public void addLogListener(ILogListener listener) {
		// The base class replays every status already logged to this listener before returning, so
		// it can receive events during this call.
		super.addLogListener(listener);
	}

	/**
	 * Remove a listener from the current log
	 * @param listener the listener to remove
	 */
	@Override
	public void removedLogListener(ILogListener listener) {
		super.removedLogListener(listener);
	}
}
