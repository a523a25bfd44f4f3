/*
 * An immutable record of one launch log line: its kind, its text and the time it was made, with a
 * "kind: message" string form.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.server.launch.LogEntry;
import com.dorlenex.mdw.server.launch.LogEntryKind;

/**
 * A log entry of a launch. An error entry built from a throwable takes its string form as the
 * message.
 */
class LogEntryImpl implements LogEntry {

    private final LogEntryKind kind;
    private final String message;
    private final long time;

    LogEntryImpl(LogEntryKind kind, String message) {
        this(kind, message, System.currentTimeMillis());
    }

    LogEntryImpl(LogEntryKind kind, Throwable error) {
        // The message is the throwable's toString, which is its class name followed by any
        // message; the time is taken at creation.
        this(kind, error.toString());
    }

    /**
     * Takes the time as given instead of reading the clock.
     */
    LogEntryImpl(LogEntryKind kind, String message, long time) {
        this.kind = kind;
        this.message = message;
        this.time = time;
    }

    @Override
    public LogEntryKind getKind() {
        return kind;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return kind.getName() + ": " + message;
    }

}
