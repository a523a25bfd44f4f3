/*
 * Forwards each status written to the log to an initialization logger, picking the logger method
 * from the status severity.
 */
package com.dorlenex.mdw.internal.platform.ui;

import com.dorlenex.mdw.internal.platform.ui.console.InitializationLogger;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;

/**
 * Listens for activation log messages and logs them using the initialization logger
 * 
 * @see InitializationLogger
 */
class ConsoleLogListener implements ILogListener {

    private InitializationLogger consoleLogger = new InitializationLogger();

    @Override
    public void logging(IStatus status, String plugin) {
        // The field is not final, so it is rebuilt here if null before use.
        if (this.consoleLogger == null) {
            this.consoleLogger = new InitializationLogger();
        }
        // ERROR and WARNING get their own methods; every other severity, such as OK, INFO or
        // CANCEL, goes to info.
        if (status.getSeverity() == IStatus.ERROR) {
            this.consoleLogger.error(status.getMessage(), status.getException());
        } else if (status.getSeverity() == IStatus.WARNING) {
            this.consoleLogger.warning(status.getMessage(), status.getException());
        } else {
            this.consoleLogger.info(status.getMessage(), status.getException());
        }
    }
}
