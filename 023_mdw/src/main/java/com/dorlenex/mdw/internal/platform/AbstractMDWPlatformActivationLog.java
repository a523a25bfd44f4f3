/*
 * Records activation statuses in order and forwards each one to the registered listeners. A
 * listener added later is first replayed every status recorded before it, so it sees the full
 * history whenever it registers.
 */
package com.dorlenex.mdw.internal.platform;

import com.dorlenex.mdw.corext.util.ListenerList;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;

/**
 * Records activation events and forwards them to the registered log listeners.
 */
public abstract class AbstractMDWPlatformActivationLog {

	private final ListenerList listeners = new ListenerList();
	/**
	 * Kept for the object's whole lifetime so that the replay in addLogListener can include every
	 * earlier status.
	 */
	private final List<IStatus> logs = new ArrayList<IStatus>();

	protected AbstractMDWPlatformActivationLog() {
	}

	public void addLogListener(ILogListener listener) {
		listeners.add(listener);
		// The replay goes only to the new listener; already registered listeners are not notified
		// again.
		fireLogs(listener);
	}

	public void removedLogListener(ILogListener listener) {
		listeners.remove(listener);
	}

	protected void log(IStatus status) {
		logs.add(status);
		fireLog(status);
	}

	private void fireLog(IStatus status) {
		for (Object lst : listeners.getListeners()) {
			((ILogListener) lst).logging(status, "com.dorlenex.mdw.platform"); //$NON-NLS-1$
		}
	}

	private void fireLogs(ILogListener listener) {
		for (IStatus status : logs) {
			listener.logging(status, "com.dorlenex.mdw.platform"); //$NON-NLS-1$
		}
	}
}
