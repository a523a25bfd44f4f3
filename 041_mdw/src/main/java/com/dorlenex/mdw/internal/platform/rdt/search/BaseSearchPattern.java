package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.search.SearchMatch;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * Provides a basic implementation of {@link InternalSearchPattern} methods.
 */
public abstract class BaseSearchPattern extends InternalSearchPattern {
  /**
   * Both fields are set only between started and completed. Calling acceptMatch or notifySearching
   * outside that window throws NullPointerException.
   */
  private InternalSearchScope scope;
  private IProgressMonitor monitor;

  protected final void acceptMatch(SearchMatch match) {
    scope.acceptMatch(match);
  }

  /**
   * Notify this pattern that a search is started.
   * Allows this pattern to initialize itself.
   * 
   * @param scope is the scope to search on
   * @param monitor is the monitor to report work progress to
   */
  @Override
  void started(InternalSearchScope scope, IProgressMonitor monitor) {
    this.scope = scope;
    this.monitor = monitor;
  }

  /**
   * Notify this pattern that the current search is completed. 
   * Allows this pattern to clear itself.
   */
  @Override
  void completed() {
    this.scope = null;
    this.monitor = null;
  }

  /**
   * Only fragments and package elements update the task name. Other element kinds leave it
   * unchanged.
   */
  protected void notifySearching(MDWElement element) {
    if (element instanceof MDWPackageFragment || element instanceof MDWPackageElement) {
      monitor.setTaskName(NLS.bind(Messages.ResourcePattern_taskName, element.getElementName()));
    }
  }

  /**
   * By default no root or fragment is filtered out, so these return their input as is.
   */
  @Override
  List filterPackageFragmentRoots(MDWProject project, List roots) throws CoreException {
    return roots;
  }

  @Override
  Collection filterPackageFragments(MDWPackageFragmentRoot root, Collection fragments) throws CoreException {
    return fragments;
  }
}
