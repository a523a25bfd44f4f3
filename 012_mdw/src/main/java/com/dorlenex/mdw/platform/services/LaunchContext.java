/*
 * What a running launch can reach: its service, logger, workbench, and selection context, plus
 * factories for scheduling rules on folders, models and the workbench, and for combining rules.
 */
package com.dorlenex.mdw.platform.services;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.log.Logger;

import java.io.File;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

public interface LaunchContext {

    Service getService();
    
    Logger getLogger();

    MDWorkbench getWorkbench();

    ISchedulingRule createSchedulingRule(File folder);

    /**
     * The flag asks for a read rule instead of a write rule.
     */
    ISchedulingRule createSchedulingRule(Model model, boolean forReadAccess);

    ISchedulingRule createSchedulingRule(MDWorkbench workbench);
    
    /**
     * Combines several rules, such as those from launch arguments, into one.
     */
    ISchedulingRule createSchedulingRule(ISchedulingRule[] arguments);
    
    SelectionContext getSelectionContext();
}
