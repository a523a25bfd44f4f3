/*
 * Joins fragments in array order. write sends each fragment's text in turn into the same writer,
 * and the two listener calls are forwarded, in the same order, to members that are listeners.
 * Nested composites pass notifications down because they are listeners themselves. The array is
 * kept as given and returned as is by getFragments.
 */
package com.dorlenex.mdw.platform.doors.dxl;

import java.io.IOException;
import java.io.Writer;

import org.eclipse.core.runtime.CoreException;

/**
 * A sequence of DXL fragments written one after the other. The fragments that are
 * {@link DXLExecutionListener}s are notified with the composite.
 */
public class DXLCompositeFragment implements DXLFragment, DXLExecutionListener {

    private final DXLFragment[] fragments;

    private DXLCompositeFragment(DXLFragment[] fragments) {
        this.fragments = fragments;
    }

    public static DXLFragment create(DXLFragment... fragments) {
        return new DXLCompositeFragment(fragments);
    }

    public DXLFragment[] getFragments() {
        return this.fragments;
    }

    @Override
    public void write(Writer writer) throws IOException {
        for (DXLFragment fragment : this.fragments) {
            fragment.write(writer);
        }
    }

    @Override
    public void executionStarted() throws CoreException {
        for (DXLFragment fragment : this.fragments) {
            // An exception thrown by one listener ends the loop, so later fragments are not
            // notified.
            if (fragment instanceof DXLExecutionListener) {
                ((DXLExecutionListener) fragment).executionStarted();
            }
        }
    }

    @Override
    public void executionCompleted() throws CoreException {
        for (DXLFragment fragment : this.fragments) {
            if (fragment instanceof DXLExecutionListener) {
                ((DXLExecutionListener) fragment).executionCompleted();
            }
        }
    }
}
