/*
 * Adds hooks for before and after the generated script executes; either hook may fail with
 * CoreException.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.core.CoreException;

public interface DXLExecutionRunnable extends DXLBufferRunnable {
    void executionStarted() throws CoreException;
    void executionCompleted() throws CoreException;
}
