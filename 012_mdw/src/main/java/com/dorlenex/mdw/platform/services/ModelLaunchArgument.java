/*
 * Makes a model launch argument whose scheduling rule reads or writes the model, depending on the
 * argument's direction.
 */
package com.dorlenex.mdw.platform.services;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.Model;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class ModelLaunchArgument extends BasicLaunchArgument {
    private final DirectionKind direction;

    public ModelLaunchArgument(Model value, DirectionKind direction) {
        super(value);
        this.direction = direction;
    }

    @Override
    public ISchedulingRule createSchedulingRule(LaunchContext launchContext) {
        // Passing a null monitor is allowed because the base class ignores it and returns the
        // wrapped Model; an inbound direction asks for read access, any other for write access.
        return launchContext.createSchedulingRule((Model) resolveValue(null), this.direction.isIn());
    }
}
