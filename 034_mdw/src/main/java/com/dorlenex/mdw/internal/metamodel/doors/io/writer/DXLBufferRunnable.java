/*
 * Contract for writers that emit their DXL into a shared buffer when run.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

public interface DXLBufferRunnable {
    void run(DXLBuffer buffer);
}
