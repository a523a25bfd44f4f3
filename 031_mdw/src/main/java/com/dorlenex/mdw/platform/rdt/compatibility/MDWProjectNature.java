package com.dorlenex.mdw.platform.rdt.compatibility;

import com.dorlenex.mdw.internal.platform.rdt.compatibility.MDWClasspathUpdater;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * The nature of MDW project.
 */
public class MDWProjectNature implements IProjectNature {

  /**
   * The nature
   */
  public static final String MDW_NATURE = "com.dorlenex.mdw.ide.mdwnature"; //$NON-NLS-1$

  private IProject project;
  private IJavaProject javaProject;

  @Override
  public void configure() throws CoreException {
    MDWClasspathUpdater.updateClasspath(javaProject, true);
  }

  @Override
  public void deconfigure() throws CoreException {
    // Passes false, the counterpart of configure, when the nature is removed.
    MDWClasspathUpdater.updateClasspath(javaProject, false);
  }

  @Override
  public IProject getProject() {
    return project;
  }

  @Override
  public void setProject(IProject project) {
    this.project = project;
    // The Java handle is derived here, so configure and deconfigure rely on setProject having been
    // called first.
    this.javaProject = JavaCore.create(project);
  }
  
  /**
   * Tells whether the given project is an MDW project (i.e. has the MDW nature).
   * 
   * @param project project to check
   * @return <code>true</code> if the given project is an MDW project, <code>false</code> otherwise
   */
  public static boolean isMDWProject(IProject project) {
    try {
      return project.hasNature(MDW_NATURE);
    }
    catch (CoreException ex) {
      // A project whose natures cannot be read counts as not MDW; the error is not propagated.
      return false;
    }
  }

}
