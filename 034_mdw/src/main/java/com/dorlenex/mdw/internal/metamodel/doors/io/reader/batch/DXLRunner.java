/*
 * run copies the given file to a new temporary .dxl file, has the factory start DOORS on it with a
 * new temporary log, waits for the process, bounded by the timeout when it is positive, and then
 * judges the result by the exit value and the log lines. The running process is kept in a field
 * under the instance lock, so that dispose, called from another thread, can end it. run clears
 * that field and deletes both temporary files on every exit path.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.batch;

import com.dorlenex.mdw.core.CoreException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

/**
 * Runs DXL files in DOORS batch mode, one DOORS process per file. The file is run under a batch
 * file name "mdw_server_*.dxl"; the process must end within the timeout. When DOORS reports an
 * error ("-E-", "-F-" lines) or fails, the text of its log is the message of the exception thrown.
 */
public class DXLRunner {

    private final DoorsProcessFactory processFactory;
    private final long timeout;
    /**
     * Set only while run is waiting on DOORS; guarded by this object's lock.
     */
    private Process process;

    /**
     * @param timeout the time in milliseconds a run may last, none when 0 or less
     */
    public DXLRunner(DoorsProcessFactory processFactory, long timeout) {
        this.processFactory = processFactory;
        this.timeout = timeout;
    }

    public void run(File file) throws CoreException {
        File batchFile = null;
        File logFile = null;
        try {
            batchFile = File.createTempFile("mdw_server_", ".dxl"); //$NON-NLS-1$ //$NON-NLS-2$
            // The copy means the file DOORS runs always has the fixed prefix, whatever the name of
            // the given file.
            Files.copy(file.toPath(), batchFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            logFile = File.createTempFile("mdw_server_", ".log"); //$NON-NLS-1$ //$NON-NLS-2$
            Process started = this.processFactory.start(batchFile, logFile);
            // Published under the lock, so that dispose on another thread sees the started
            // process.
            synchronized (this) {
                this.process = started;
            }
            // DOORS gets no input; closing standard input at once gives it end of stream.
            started.getOutputStream().close();
            Thread drain = drain(started.getInputStream());
            boolean ended;
            if (this.timeout > 0) {
                ended = started.waitFor(this.timeout, TimeUnit.MILLISECONDS);
            } else {
                started.waitFor();
                ended = true;
            }
            // On timeout the process is killed, and the finally block still clears the field and
            // deletes the files; with a timeout of 30000 the message ends "within 30000 ms".
            if (!ended) {
                started.destroyForcibly();
                throw new CoreException("DOORS did not complete the DXL execution within " + this.timeout + " ms"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // The output ends with the process, so the drain thread finishes and the join returns.
            drain.join();
            // Read in the platform default charset and trimmed, so a blank log becomes an empty
            // string.
            String log = new String(Files.readAllBytes(logFile.toPath()), Charset.defaultCharset()).trim();
            // A non-zero exit fails even with a clean log, and exit 0 fails when any line starts
            // with "-E-" or "-F-"; an empty log gives the fallback message, for example "(exit
            // value: 1)".
            if (started.exitValue() != 0 || hasError(log)) {
                throw new CoreException(log.length() != 0 ? log : "DOORS failed to run the DXL file (exit value: " + started.exitValue() + ')'); //$NON-NLS-1$
            }
        } catch (IOException e) {
            throw new CoreException("Cannot run DOORS in batch mode: " + e.getMessage(), e); //$NON-NLS-1$
        } catch (InterruptedException e) {
            // The interrupt flag is set again, so callers up the stack still see the interruption.
            Thread.currentThread().interrupt();
            throw new CoreException("DXL execution interrupted", e); //$NON-NLS-1$
        } finally {
            synchronized (this) {
                this.process = null;
            }
            if (batchFile != null) {
                batchFile.delete();
            }
            if (logFile != null) {
                logFile.delete();
            }
        }
    }

    private static boolean hasError(String log) {
        // Lines are split on LF or CRLF, and only a prefix at the start of a line counts.
        for (String line : log.split("\r?\n")) { //$NON-NLS-1$
            if (line.startsWith("-E-") || line.startsWith("-F-")) { //$NON-NLS-1$ //$NON-NLS-2$
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the output of the process, which DOORS does not use, so that it cannot block.
     */
    private static Thread drain(final InputStream output) {
        Thread thread = new Thread("DOORS batch output") { //$NON-NLS-1$
            @Override
            public void run() {
                // The bytes are read and thrown away; try-with-resources closes the stream when
                // reading ends.
                byte[] chunk = new byte[4096];
                try (InputStream in = output) {
                    while (in.read(chunk) != -1) {
                        // ignored
                    }
                } catch (IOException e) {
                    // the process ended
                }
            }
        };
        // A daemon thread cannot keep the JVM running if the stream never reaches its end.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * Ends the DOORS process still running, if any.
     */
    public synchronized void dispose() {
        // Does nothing when no run is in progress.
        if (this.process != null) {
            this.process.destroyForcibly();
            this.process = null;
        }
    }
}
