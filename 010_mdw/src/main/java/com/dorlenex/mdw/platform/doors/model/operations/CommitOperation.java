/*
 * A public commit operation whose run passes the monitor straight to InternalCommitOperation.run
 * and adds no behaviour of its own.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.internal.platform.doors.operations.InternalCommitOperation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class CommitOperation extends InternalCommitOperation {

    @Override
    public void run(IProgressMonitor monitor) throws CoreException {
        super.run(monitor);
    }

}
