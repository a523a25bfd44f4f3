/*
 * Turns throwables into error statuses for the RDT UI plug-in and logs them to the plug-in log;
 * handle also shows an error dialog on the active shell. Both paths unwrap an
 * InvocationTargetException to its cause and reuse a CoreException's own status. A fresh ERROR
 * status is built only when neither applies.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui;

import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;

/**
 * Helper class to report and log exceptions of the RDT UI plug-in
 */
public class ExceptionHandler {
    
    public static final void handle(Throwable e) {
        handle(null, e, e.getMessage());
    }
    
    public static final void handle(String title, Throwable e) {
        // With no throwable, the title doubles as the dialog message.
        handle(title, e, e != null ? e.getMessage() : title);
    }
    
    public static final void handle(String title, Throwable e, String message) {
        // Unwrapping first lets a CoreException thrown inside a runnable keep its own status.
        if (e instanceof InvocationTargetException && e.getCause() != null) {
            e = e.getCause();
        }
        IStatus status = null;
        if (e instanceof CoreException) {
            status = ((CoreException) e).getStatus();
        }
        if (status == null) {
            status = createErrorStatus(message, e);
        }
        RDTUIPlugin.getDefault().getLog().log(status);
        // The message passed in is shown even when the status came from a CoreException.
        ErrorDialog.openError(
        		WorkbenchUtils.getActiveShell(), 
                title,
                message,
                status);
    }
    
    public static final void log(Throwable e) {
        if (e instanceof InvocationTargetException && e.getCause() != null) {
            e = e.getCause();
        }
        IStatus status = null;
        if (e instanceof CoreException) {
            status = ((CoreException) e).getStatus();
        }
        if (status == null) {
            status = createErrorStatus(e.getMessage(), e);
        }
        log(status);
    }
    
    /**
     * Logs the status as it is, with no dialog.
     */
    public static final void log(IStatus status) {
        RDTUIPlugin.getDefault().getLog().log(status);
    }
    
    /**
     * No instances
     */
    private ExceptionHandler() {
    }
    
    /**
     * Creates an error status for a throwable object
     */
    public static IStatus createErrorStatus(String message, Throwable error) {
        // A null message falls back to the throwable's toString, which names its class.
        if (message == null) {
            message = error.toString();
        }
        return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt.ui", -1, message, error);
    }
    
    /**
     * Creates an error status
     */
    public static IStatus createErrorStatus(String message) {
        return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt.ui", -1, message, null);
    }
    
    public static IStatus createErrorStatus(com.dorlenex.mdw.core.CoreException e) {
        // Without a cause the exception itself is attached, so the status always carries a
        // throwable.
        Throwable cause = e.getCause();
        if (cause == null) {
            cause = e;
        }
        return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt.ui", -1, e.getMessage(), cause);
    }
}
