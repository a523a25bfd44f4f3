/*
 * Maps a DXLStackFrame to the workspace files that hold its source. The frame's source file gives
 * an absolute path, and each source container is searched by that path's base name. Only IFile
 * hits whose file-system location equals the absolute path are kept. Objects that are not
 * DXLStackFrames get null names and an empty result. A CoreException from one container is caught
 * so the remaining containers are still searched.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.internal.platform.doors.dxl.debug.model.DXLStackFrame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.sourcelookup.AbstractSourceLookupParticipant;
import org.eclipse.debug.core.sourcelookup.ISourceContainer;

class DXLSourceLookupParticipant extends AbstractSourceLookupParticipant {

  @Override
  public String getSourceName(Object object) throws CoreException {
    String absolutePathFile = getSourceAbsoluteName(object);
    if (absolutePathFile != null) {
      return absolutePathFile.substring(absolutePathFile.lastIndexOf(File.separatorChar) + 1);
    }
    return null;
  }

  public String getSourceAbsoluteName(Object object) throws CoreException {
    if (object instanceof DXLStackFrame) {
      return ((DXLStackFrame) object).getSourceFile().getPath();
    }
    return null;
  }

  @Override
  public Object[] findSourceElements(Object object) throws CoreException {
    List<IFile> results = new ArrayList<IFile>();
    CoreException single = null;
    MultiStatus multiStatus = null;
    String absolutePath = getSourceAbsoluteName(object);
    String name = getSourceName(object);
    IFile file;
    if (absolutePath != null) {
      for (ISourceContainer sourceContainer : getSourceContainers()) {
        try {
          // getDelegateContainer unwraps a container that delegates to another; a null result
          // skips that container.
          ISourceContainer container = getDelegateContainer(sourceContainer);
          if (container != null) {
            // Searching by base name can hit same-named files in other folders, so the path check
            // below filters them out.
            Object[] objects = container.findSourceElements(name);
            if (objects.length > 0) {
              for (Object element : objects) {
                file = null;
                if (element instanceof IFile) {
                  file = (IFile) element;
                  String fileFullPath = file.getLocation().toOSString();
                  File fileOne = new File(fileFullPath);
                  File fileTwo = new File(absolutePath);
                  // File.equals compares abstract pathnames, so a hit only counts when its
                  // location names the same path as the frame's file.
                  if (fileOne.equals(fileTwo)) {
                    results.add(file);
                  }
                }
              }
            }
          }
        } catch (CoreException e) {
          // The first error is kept on its own. From the second onward, all statuses are gathered
          // into one MultiStatus with code DebugPlugin.ERROR.
          if (single == null) {
            single = e;
          } else if (multiStatus == null) {
            multiStatus = new MultiStatus(DebugPlugin.getUniqueIdentifier(), DebugPlugin.ERROR, new IStatus[] { single.getStatus() }, "Source lookup error", null);
            multiStatus.add(e.getStatus());
          } else {
            multiStatus.add(e.getStatus());
          }
        }
      }
    }
    // Returns an empty array when nothing matches or the object is not a DXLStackFrame.
    return results.toArray();
  }
}
