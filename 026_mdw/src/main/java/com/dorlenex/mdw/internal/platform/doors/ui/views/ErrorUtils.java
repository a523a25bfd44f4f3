/*
 * Decides whether a failed DOORS operation is put down to the DOORS client not running, by asking
 * the database manager's application whether it is running.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.views;

import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;

import org.eclipse.core.runtime.CoreException;

/**
 * Helpers about the errors of DOORS operations.
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    /**
     * Tells whether an operation failed because the DOORS client is not running.
     */
    public static boolean isDoorsNotRunning(CoreException e) {
        DoorsModelActivator activator = DoorsModelActivator.getDefault();
        if (activator == null) {
            return false;
        }
        DoorsApplication application = activator.getDatabaseManager().getApplication();
        // With no application known the answer is false, as it is without the activator, so the
        // failure is not put down to a stopped client.
        return application != null && !application.isRunning();
    }
}
