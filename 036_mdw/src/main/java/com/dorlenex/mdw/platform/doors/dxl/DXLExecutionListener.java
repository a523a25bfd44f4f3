package com.dorlenex.mdw.platform.doors.dxl;

import org.eclipse.core.runtime.CoreException;

/**
 * Notified when the execution of a DXL file by DOORS starts and when it completes. Fragments
 * passed to {@link DXLEngine} that implement this interface are notified too.
 */
public interface DXLExecutionListener {

    /**
     * Called once the DXL file is written, just before DOORS runs it.
     */
    void executionStarted() throws CoreException;

    /**
     * Called once DOORS has run the DXL file, whether it succeeded or not.
     */
    void executionCompleted() throws CoreException;

}
