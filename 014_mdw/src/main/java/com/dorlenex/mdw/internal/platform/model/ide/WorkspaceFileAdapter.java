package com.dorlenex.mdw.internal.platform.model.ide;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Adapter to manipulate workspace files.
 */
public abstract class WorkspaceFileAdapter {
  /**
   * Refresh this file
   *
   * @throws CoreException
   */
  public abstract void refresh() throws CoreException;

  /**
   * Activate this file
   *
   * @param page the workbench page
   * @throws CoreException
   */
  public abstract void activate(IWorkbenchPage page) throws CoreException;

  /**
   * Select and reveal this file
   *
   * @param page the workbench page
   * @throws CoreException
   */
  public abstract void selectAndReveal(IWorkbenchPage page) throws CoreException;

  /**
   * Get the editor ID for the given file name
   *
   * @param name the file name
   * @return the default editor ID, or the system external editor ID if none
   */
  public static String getEditorId(String name) {
    // Looks up the default editor from the file name alone.
    IEditorDescriptor editorDescriptor = PlatformUI.getWorkbench().getEditorRegistry().getDefaultEditor(name);
    if (editorDescriptor == null) {
      // Falls back to the system external editor when none is registered, so a missing editor
      // never yields null.
      return "org.eclipse.ui.systemExternalEditor";
    }
    return editorDescriptor.getId();
  }
}
