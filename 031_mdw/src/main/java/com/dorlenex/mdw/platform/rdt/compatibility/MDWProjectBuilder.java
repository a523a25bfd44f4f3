/*
 * Connects the inherited MDW project build to the classpath updater, so the classpath update runs
 * as the build's classpath step.
 */
package com.dorlenex.mdw.platform.rdt.compatibility;

import com.dorlenex.mdw.ext.platform.rdt.builder.AbstractMDWProjectBuilder;
import com.dorlenex.mdw.internal.platform.rdt.compatibility.MDWClasspathUpdater;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaProject;

/**
 * Builder of MDW projects. 
 */
public class MDWProjectBuilder extends AbstractMDWProjectBuilder {

  /**
   * Builder ID
   */
  public static final String BUILDER_ID = "com.dorlenex.mdw.ide.mdwbuilder"; //$NON-NLS-1$

  @Override
  protected boolean updateClasspath(IJavaProject javaProject) throws CoreException {
    // Passes true, the value the nature uses on configure, not the false it uses on deconfigure.
    return MDWClasspathUpdater.updateClasspath(javaProject, true);
  }
}
