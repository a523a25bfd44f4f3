package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public abstract class DatabaseOperation {

    public abstract void run(IProgressMonitor monitor) throws CoreException;

    protected void execute(DXLFragment... fragments) throws CoreException {
        DoorsApplication application = DoorsModelActivator.getDefault().getDatabaseManager().getApplication();

        DXLFragment encoding = DXLBufferFragment.create().appendLine("pragma encoding, \"UTF-8\";\n");
        new DXLEngine(application).execute(concat(encoding, fragments));
    }

    private static DXLFragment[] concat(DXLFragment head, DXLFragment[] tail) {
        DXLFragment[] fragments = new DXLFragment[1 + tail.length];
        fragments[0] = head;
        System.arraycopy(tail, 0, fragments, 1, tail.length);
        return fragments;
    }

}
