/*
 * Launch argument that holds a File; its scheduling rule is created by the launch context for that
 * file.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.platform.services.BasicLaunchArgument;
import com.dorlenex.mdw.platform.services.LaunchContext;

import java.io.File;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class FileLaunchArgument extends BasicLaunchArgument {

    public FileLaunchArgument(File file) {
        super(file);
    }
    
    @Override
    public ISchedulingRule createSchedulingRule(LaunchContext context) {
        // The resolved value is cast to File, matching the constructor's argument; the cast fails
        // for any other value.
        File file = (File) resolveValue(null);
        return context.createSchedulingRule(file);
    }
    
}
