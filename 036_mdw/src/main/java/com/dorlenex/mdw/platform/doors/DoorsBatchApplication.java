/*
 * Runs a DXL file by starting one DOORS client process in batch mode with the stored executable,
 * database and login. It then drains the process's console output, waits for it to exit, and scans
 * the log file the process wrote. Log lines starting with "-E-" or "-F-" are gathered into one
 * MultiStatus and thrown as a CoreException; otherwise the exit value is returned. Start or read
 * failures and interruption also become CoreExceptions, and the temporary log is deleted in every
 * case.
 */
package com.dorlenex.mdw.platform.doors;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * DOORS run in batch mode: each DXL file is run by a new DOORS client process, started with the
 * executable, the database (port@server) and the credentials given.
 */
public class DoorsBatchApplication extends DoorsApplication {

    private static final String PLUGIN_ID = "com.dorlenex.mdw.platform.doors"; //$NON-NLS-1$

    private final File executable;
    private final String portserver;
    private final String user;
    private final String password;

    public DoorsBatchApplication(File executable, String portserver, String user, String password) {
        this.executable = executable;
        this.portserver = portserver;
        this.user = user;
        this.password = password;
    }

    /**
     * Always true: each run starts its own DOORS process.
     */
    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public boolean isBatch() {
        return true;
    }

    /**
     * Runs the DXL file in a new DOORS process and waits for its end. The error lines ("-E-" and
     * "-F-") that DOORS writes in its log become the children of the CoreException thrown.
     * 
     * @return the exit value of the DOORS process
     */
    @Override
    public int runFile(File file) throws CoreException {
        File log = null;
        try {
            // A new temporary file for each run, so each process writes its own log; its path is
            // passed after -l below.
            log = File.createTempFile("dxl_batch_", ".log"); //$NON-NLS-1$ //$NON-NLS-2$
            List<String> command = new ArrayList<String>();
            command.add(this.executable.getPath());
            command.add("-d"); //$NON-NLS-1$
            command.add(this.portserver);
            command.add("-user"); //$NON-NLS-1$
            command.add(this.user);
            command.add("-password"); //$NON-NLS-1$
            command.add(this.password);
            command.add("-b"); //$NON-NLS-1$
            command.add(file.getAbsolutePath());
            command.add("-l"); //$NON-NLS-1$
            command.add(log.getAbsolutePath());
            command.add("-W"); //$NON-NLS-1$
            ProcessBuilder builder = new ProcessBuilder(command);
            // Merging stderr into stdout leaves one stream to drain, so the process cannot block
            // on an unread error pipe.
            builder.redirectErrorStream(true);
            Process process = builder.start();
            // Closing stdin tells the process that no input will come.
            process.getOutputStream().close();
            try (InputStream output = process.getInputStream()) {
                byte[] chunk = new byte[4096];
                // The output is read to its end before waitFor, so the process never stalls on a
                // full output pipe.
                while (output.read(chunk) != -1) {
                    // the output of the process is not used, only its log
                }
            }
            int exitValue = process.waitFor();
            MultiStatus errors = new MultiStatus(PLUGIN_ID, -1, "Errors during DXL code execution", null); //$NON-NLS-1$
            // The log is read only after waitFor, once the process has finished writing it; it is
            // decoded with the platform default charset.
            for (String line : Files.readAllLines(log.toPath(), Charset.defaultCharset())) {
                if (line.startsWith("-E-") || line.startsWith("-F-")) { //$NON-NLS-1$ //$NON-NLS-2$
                    errors.add(new Status(IStatus.ERROR, PLUGIN_ID, line));
                }
            }
            // Any error line fails the run, whatever the exit value: a log with one "-E-" line and
            // exit value 0 still throws a CoreException with one child status.
            if (errors.getChildren().length != 0) {
                throw new CoreException(errors);
            }
            return exitValue;
        } catch (IOException e) {
            throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, -1, "Cannot run DOORS: " + e, e)); //$NON-NLS-1$
        } catch (InterruptedException e) {
            // The interrupt flag is restored for callers, and the run is reported with CANCEL
            // severity rather than ERROR.
            Thread.currentThread().interrupt();
            throw new CoreException(new Status(IStatus.CANCEL, PLUGIN_ID, -1, "DXL execution interrupted", e)); //$NON-NLS-1$
        } finally {
            // log is still null when createTempFile itself failed.
            if (log != null) {
                log.delete();
            }
        }
    }
}
