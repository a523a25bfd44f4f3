/*
 * Sends the messages of a core logger into a launch's log. ERROR and WARNING levels keep their
 * kind, and every other level becomes OUTPUT.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.util.log.AbstractLogger;
import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.server.launch.LogEntryKind;

class LaunchLogger extends AbstractLogger {

    private final LiveLaunch launch;

    LaunchLogger(LiveLaunch launch) {
        this.launch = launch;
    }

    @Override
    protected void log(Level level, Object message, Throwable error) {
        LogEntryKind kind = getKind(level);
        // A call with both a message and an error adds two entries of the same kind. A call with
        // neither adds none.
        if (message != null) {
            launch.addLogEntry(new LogEntryImpl(kind, message.toString()));
        }
        if (error != null) {
            launch.addLogEntry(new LogEntryImpl(kind, error));
        }
    }

    private LogEntryKind getKind(Level level) {
        if (level == Level.ERROR) {
            return LogEntryKind.ERROR;
        } else if (level == Level.WARNING) {
            return LogEntryKind.WARNING;
        } else {
            return LogEntryKind.OUTPUT;
        }
    }

}
