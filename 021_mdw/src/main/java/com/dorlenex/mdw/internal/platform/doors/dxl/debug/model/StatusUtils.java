package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A loose collection of utility methods for dealing with IStatus-like objects
 */
final class StatusUtils {

	/**
	 * Returns an error status object that describes the given Throwable.
	 *
	 * @param error
	 *            the throwable to describe
	 * @return an error status object
	 */
	public static IStatus createErrorStatus(Throwable error) {
		// The message comes from toString, the class name plus any message, so it is set even when
		// getMessage is null.
		return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", -1, error.toString(), error); //$NON-NLS-1$
	}

	/**
	 * Returns an error status object with the given message, or the message of
	 * the given Throwable if none is given.
	 *
	 * @param message
	 *            message to use
	 * @param error
	 *            the Throwable to describe
	 * @return an error status object
	 */
	public static IStatus createErrorStatus(String message, Throwable error) {
		// When message is null, error must be non-null, or getMessage throws a
		// NullPointerException.
		String messageToUse = message;
		if (messageToUse == null) {
			messageToUse = error.getMessage();
		}
		return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", -1, messageToUse, error); //$NON-NLS-1$
	}

	/**
	 * Creates and returns a new IStatus instance set with the given message and a
	 * null caught exception.
	 *
	 * @param message
	 *            describing the status
	 */
	public static IStatus createErrorStatus(String message) {
		return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", -1, message, null); //$NON-NLS-1$
	}

	/**
	 * Creates and returns a status object from the error message in the given
	 * exception.
	 *
	 * @param exception
	 *            to return the status for
	 * @exception NullPointerException
	 *                if the exception is null
	 */
	public static IStatus createErrorStatus(Exception exception) {
		// With a cause present, the status holds the cause but keeps the wrapper's own message.
		Throwable cause = exception.getCause();
		if (cause == null) {
			cause = exception;
		}
		return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", -1, exception.getMessage(), cause); //$NON-NLS-1$
	}

	/**
	 * Logs the given core exception to the error log.
	 *
	 * @param exception
	 *            the core exception
	 */
	public static void log(CoreException exception) {
		log(exception.getStatus());
	}

	/**
	 * Logs the given status to the error log.
	 *
	 * @param status
	 *            the status
	 */
	public static void log(IStatus status) {
		DXLActivator.getDefault().getLog().log(status);
	}

	/**
	 * Returns the package name for the specified class
	 *
	 * @param clazz
	 *            to get the package name for
	 * @return the package name or an empty string if the class is default package
	 */
	public static String getPackageName(Class<?> clazz) {
		return getPackageName(clazz.getName());
	}

	/**
	 * Returns the package name from the fully qualified class name
	 *
	 * @param qualifiedName
	 *            the fully qualified class name
	 * @return the package name or an empty string if the default package is used
	 */
	public static String getPackageName(String qualifiedName) {
		// "a.b.C" gives "a.b". "C" and "a.b." both give an empty string.
		int dotIndex = qualifiedName.lastIndexOf('.');
		if (dotIndex < 0 || dotIndex == qualifiedName.length() - 1) {
			return ""; //$NON-NLS-1$
		}
		return qualifiedName.substring(0, dotIndex);
	}

	/**
	 * Cannot instantiate
	 */
	private StatusUtils() {
	}
}
