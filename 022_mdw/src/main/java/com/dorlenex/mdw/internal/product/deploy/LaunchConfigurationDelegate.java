/*
 * Implements LaunchConfiguration by passing every call straight to a wrapped configuration and
 * returning its result unchanged. It keeps no state beyond that reference, so names, files and
 * flags set through the wrapper live in the wrapped object, where any other holder of it sees them
 * too. A subclass overrides only the calls it wants to change, and all others keep the wrapped
 * behaviour.
 */
package com.dorlenex.mdw.internal.product.deploy;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.LaunchEntryPoint;

import java.io.File;

/**
 * Provide a delegate that can delegate calls to another LaunchConfiguration. This can be used for instance to add or
 * filter some API operations and delegate normal behavior.
 */
class LaunchConfigurationDelegate implements LaunchConfiguration {

   /**
    * Target of every call; it is never null-checked, so a null passed to the constructor only
    * shows up as a NullPointerException on the first method call.
    */
   private final LaunchConfiguration delegate;

   LaunchConfigurationDelegate(LaunchConfiguration delegate) {
      this.delegate = delegate;
   }

   @Override
   public File getEvaluationDirectory() {
      return delegate.getEvaluationDirectory();
   }

   @Override
   public String getName() {
      return delegate.getName();
   }

   @Override
   public File getFile() {
      return delegate.getFile();
   }

   @Override
   public void setName(String name) {
      delegate.setName(name);
   }

   @Override
   public void setEvaluationDirectory(File directory) {
      delegate.setEvaluationDirectory(directory);
   }

   @Override
   public File getProjectClasspathFile() {
      return delegate.getProjectClasspathFile();
   }

   @Override
   public LaunchEntryPoint getEntryPoint() {
      return delegate.getEntryPoint();
   }

   @Override
   public boolean isFileOverwriteForced() {
      return delegate.isFileOverwriteForced();
   }

   @Override
   public File getDebugHierarchyFile() {
      return delegate.getDebugHierarchyFile();
   }

   @Override
   public void setDebugHierarchyFile(File file) {
      delegate.setDebugHierarchyFile(file);
   }

   @Override
   public void setFileOverwriteForced(boolean value) {
      delegate.setFileOverwriteForced(value);
   }

   @Override
   public File getReportFile() {
      return delegate.getReportFile();
   }

   @Override
   public boolean isDebugHierarchyEnabled() {
      return delegate.isDebugHierarchyEnabled();
   }

   @Override
   public void setReportFile(File file) {
      delegate.setReportFile(file);
   }

   /**
    * A CoreException thrown by the wrapped save reaches the caller as is.
    */
   @Override
   public void save(File file) throws CoreException {
      delegate.save(file);
   }

   @Override
   public void setDebugHierarchyEnabled(boolean value) {
      delegate.setDebugHierarchyEnabled(value);
   }

}
