/*
 * Records timing and counts for the commands sent within one operation and writes them through a
 * Logger when tracing is on. operationStarted clears the counters and marks the start. Each
 * commandStarted followed by commandCompleted or commandFailed adds one command and its elapsed
 * time. operationCompleted prints the totals and clears them again. All timing lives in plain
 * fields, so the calls are expected one at a time and in this order.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io;

import com.mks.api.Command;
import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.mks.api.response.WorkItemIterator;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.log.FileLogger;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.SystemStreamLogger;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CommandUtils;
import com.dorlenex.mdw.metamodel.integrity.Element;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

/**
 * An {@link InternalCommandListener} that logs all commands (and their response).
 */
class TraceLogger implements InternalCommandListener {

    /**
     * Returns null when "integrity.debug" is false, so callers must check before use. Output goes
     * to the file given by "integrity.debug.file" when that is a File or a String path, and to the
     * system streams for any other value, including none.
     */
    static TraceLogger create(PropertySet properties) throws IOException {
        boolean enabled = properties.getProperty("integrity.debug", false);
        if (enabled) {
            Object object = properties.getProperty("integrity.debug.file");
            if (object instanceof File) {
                return new TraceLogger(new FileLogger((File) object));
            } else if (object instanceof String) {
                return new TraceLogger(new FileLogger(new File((String) object)));
            } else {
                return new TraceLogger(new SystemStreamLogger());
            }
        } else {
            return null;
        }
    }

    private final Logger logger;

    /**
     * These counters are cleared by reset() at the start and at the end of each operation.
     */
    private String operationName;
    private long operationStartTime;
    /**
     * Only one start time is kept, so a second commandStarted before the first command ends
     * overwrites it.
     */
    private long commandStartTime;
    private int commandCount;
    private long commandTotalTime;
    /**
     * Time-only format in the default locale, used to prefix each log line.
     */
    private final DateFormat dateFormat;

    private TraceLogger(Logger logger) {
        this.logger = logger;
        this.dateFormat = DateFormat.getTimeInstance();
    }

    private void reset() {
        operationName = null;
        operationStartTime = 0;
        commandCount = 0;
        commandStartTime = 0;
        commandTotalTime = 0;
    }

    public void operationStarted(OnDemandResource resource, String operationName) {
        reset();
        this.operationName = operationName;
        this.operationStartTime = System.currentTimeMillis();
    }

    public void operationCompleted(OnDemandResource resource) {
        long duration = (System.currentTimeMillis() - operationStartTime);
        // The share is computed in long arithmetic before it becomes a float. For example, 250 ms
        // of commands in 1000 ms gives 25000 / 1000 = 25.0, and 333 ms gives 33.0. A zero duration
        // yields 0, so there is no division by zero.
        float percentage = duration == 0 ? 0 : (commandTotalTime * 100 / duration);
        log("Operation: " + operationName);
        log("  - Command:      " + commandCount);
        log("  - Command time: " + getDuration(commandTotalTime) + "  - " + percentage + "%");
        log("  - Time:         " + getDuration(duration));
        // Clearing here means no totals carry over into the next operation.
        reset();
    }

    public void commandStarted(Element element, Command command) throws CoreException {
        commandCount++;
        commandStartTime = System.currentTimeMillis();
        log("Command: " + CommandUtils.toString(command));
    }

    private String getDuration(long time) {
        return time + " milliseconds";
    }

    public void commandCompleted(Element element, Command command, Response response) throws CoreException {
        int itemCount = 0;
        try {
            // Counts the work items by walking the response. An APIException raised while reading
            // it is wrapped in a CoreException.
            for (WorkItemIterator i = response.getWorkItems(); i.hasNext();) {
                itemCount++;
                i.next();
            }
        } catch (APIException e) {
            throw new CoreException(e);
        }
        // Measured after the count, so the time includes walking the response.
        long duration = (System.currentTimeMillis() - commandStartTime);
        commandTotalTime += duration;
        log("  - Items: " + itemCount);
        log("  - Time:  " + getDuration(duration));
        log("  - Completed successfully");
    }

    public void commandFailed(Element element, Command command, CoreException error) throws CoreException {
        // Failed commands still add to the total command time reported for the operation.
        long duration = (System.currentTimeMillis() - commandStartTime);
        commandTotalTime += duration;
        log("  - Time:   " + getDuration(duration));
        // When CommandUtils finds an underlying API exception, that exception is logged instead of
        // the wrapper.
        APIException apiFailure = CommandUtils.getAPIException(error);
        if (apiFailure != null) {
            log("  - Failed: " + apiFailure);
        } else {
            log("  - Failed: " + error);
        }
    }

    /**
     * Each line becomes "[time] message" and is sent at info level with no throwable.
     */
    private void log(String message) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('[');
        buffer.append(dateFormat.format(new Date(System.currentTimeMillis())));
        buffer.append("] ");
        buffer.append(message);
        logger.info(buffer.toString(), null);
    }
}
