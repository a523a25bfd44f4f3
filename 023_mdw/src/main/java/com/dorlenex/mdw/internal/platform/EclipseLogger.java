/*
 * Routes each log entry two ways: as a Status to the core plugin's Eclipse log, and then to the
 * inherited system stream output.
 */
package com.dorlenex.mdw.internal.platform;

import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.core.util.log.SystemStreamLogger;
import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class EclipseLogger extends SystemStreamLogger {

	/**
	 * Errors map to ERROR, warnings to WARNING, and every other level to INFO.
	 */
	static int getSeverity(Level level) {
		if (level.isError()) {
			return IStatus.ERROR;
		} else if (level.isWarning()) {
			return IStatus.WARNING;
		} else {
			return IStatus.INFO;
		}
	}

	@Override
	protected void log(Level level, Object message, Throwable error) {
		// When message is null, the status text comes from the error's message instead.
		IStatus status = new Status(getSeverity(level), "com.dorlenex.mdw.core", -1, message != null ? message.toString() : error.getMessage(), error); //$NON-NLS-1$
		MDWCorePlugin.getDefault().getLog().log(status);
		super.log(level, message, error);
	}
}
