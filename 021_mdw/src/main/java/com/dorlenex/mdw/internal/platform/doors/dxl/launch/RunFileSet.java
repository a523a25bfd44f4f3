/*
 * Prepares the local files for running a DXL workspace file unchanged. The constructor runs the
 * base set's initialization. createInjectedFile writes the injected file as a byte-for-byte copy
 * of the workspace file. appendLauncherContent contributes nothing to the launcher buffer.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The local DXL files of a run launch: the launched file is executed as it is.
 */
public class RunFileSet extends LaunchFileSet {

  public RunFileSet(IFile workspaceFile, DoorsElement currentElement, DXLExecutionLogger logger) throws CoreException {
    super(workspaceFile);
    // If initialization fails, dispose is called before the CoreException is rethrown, because the
    // caller never receives an instance it could dispose itself.
    try {
      initialize(currentElement, logger);
    } catch (CoreException e) {
      dispose();
      throw e;
    }
  }

  @Override
  protected void createInjectedFile(File injectedFile, DXLExecutionLogger logger) throws CoreException {
    InputStream in = null;
    OutputStream out = null;
    try {
      in = getWorkspaceFile().getContents(true);
      out = new FileOutputStream(injectedFile);
      IOUtils.copy(in, out);
    } catch (IOException e) {
      throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl", "Cannot copy " + getWorkspaceFile().getFullPath() + ": " + e.getMessage(), e)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    } finally {
      IOUtils.closeQuietly(in);
      IOUtils.closeQuietly(out);
    }
  }

  @Override
  protected void appendLauncherContent(DXLBufferFragment buffer) {
    // a run declares nothing more
  }
}
