package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Utility methods to deal with {@link IStatus} objects.
 */
public final class StatusUtils {

	/**
	 * Creates an error status with the message extracted from the cause throwable object.
	 * @throws NullPointerException
	 * 				If the {@code cause} parameter is null.
	 */
	public static IStatus createErrorStatus(Throwable cause) {
		// toString is used rather than getMessage, so the message is never null and names the
		// throwable's class even when the throwable has no message of its own.
		return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt", -1, cause.toString(), cause);
	}

	/**
	 * Creates an error status. If the given {@code message} is null, it gets the message from the cause throwable
	 * object
	 * @param message
	 * 				Error message
	 * @param cause
	 * 				The error thrown by MDW code
	 * @return An error status. If the given {@code message} is null, it gets the message from the cause throwable
	 *         object
	 */
	public static IStatus createErrorStatus(String message, Throwable cause) {
		// When message is null it falls back to cause.getMessage(), which may itself be null; a
		// null message with a null cause throws NullPointerException.
		return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt", -1, (message != null) ? message : cause.getMessage(), cause);
	}

	/**
	 * Creates an error status.
	 * @param message
	 * 				Error message
	 * @return An error status. 
	 */
	public static IStatus createErrorStatus(String message) {
		return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt", -1, message, null);
	}

	/**
	 * Creates an error status from the cause of the given {@code CoreException} (or the given {@code CoreException}).
	 * @param cause
	 *            the {@code CoreException} that was thrown by MDW and thrown to the this plug-in.
	 * @return an error status associated to the cause of the given {@code CoreException} (or the given
	 *         {@code CoreException}).
	 * @throws NullPointerException
	 * 				If {@code cause} is null
	 */
	public static IStatus createErrorStatus(CoreException cause) {
		// The status message comes from the CoreException itself, while the attached throwable is
		// its cause when there is one, so the log keeps the underlying stack trace.
		Throwable throwable = cause.getCause();
		if (throwable == null) {
			// Without a cause, the exception itself is attached so a stack trace is still logged.
			throwable = cause;
		}
		return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt", -1, cause.getMessage(), throwable);
	}

	/**
	 * Logs the given {@code CoreException}.
	 * @param cause
	 *            the {@code CoreException} to log.
	 */
	public static void log(org.eclipse.core.runtime.CoreException cause) {
		// Takes Eclipse's CoreException, not the MDW one handled above; its status is logged
		// unchanged.
		log(cause.getStatus());
	}

	/**
	 * Logs the given {@code IStatus}.
	 * @param status
	 *            the {@code IStatus} to log.
	 */
	public static void log(IStatus status) {
		RDTPlugin.getDefault().getLog().log(status);
	}

	/**
	 * The constructor
	 */
	private StatusUtils() {
	}
}
