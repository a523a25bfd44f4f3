/*
 * Wraps a ready value as a launch argument: resolving returns it unchanged, it needs no scheduling
 * rule, and completion does nothing.
 */
package com.dorlenex.mdw.platform.services;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class BasicLaunchArgument implements LaunchArgument {
    private final Object value;

    public BasicLaunchArgument(Object value) {
        this.value = value;
    }

    public void completed(Object resolvedObject, IProgressMonitor monitor) {
    }

    public ISchedulingRule createSchedulingRule(LaunchContext context) {
        // Null means this argument adds no scheduling constraint.
        return null;
    }

    /**
     * The monitor is never used, so callers may pass null.
     */
    public Object resolveValue(IProgressMonitor monitor) {
        return this.value;
    }
    
    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
