package com.dorlenex.mdw.internal.metamodel.doors.io.reader.batch;

import java.io.File;
import java.io.IOException;

/**
 * Starts a DOORS client process in batch mode.
 */
public interface DoorsProcessFactory {

    /**
     * Starts DOORS on the DXL batch file; DOORS writes its messages in the log file.
     */
    Process start(File dxlFile, File logFile) throws IOException;

}
