/*
 * A launch argument resolves its value under a progress monitor, can add a scheduling rule for the
 * launch, and is told when the launch has used the resolved object.
 */
package com.dorlenex.mdw.platform.services;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

public interface LaunchArgument {

    /**
     * May return null when the argument needs no rule.
     */
    ISchedulingRule createSchedulingRule(LaunchContext launchContext);
    
    Object resolveValue(IProgressMonitor monitor) throws CoreException;

    /**
     * Receives the object earlier returned by resolveValue.
     */
    void completed(Object resolvedObject, IProgressMonitor monitor) throws CoreException;
}
