/*
 * Command whose only role is to carry an activity name as its label. Execute and redo change
 * nothing, prepare always allows execution, and canUndo returning false keeps it from being
 * undone.
 */
package com.dorlenex.mdw.internal.platform.model.editors.model;

import com.dorlenex.mdw.internal.platform.model.editors.ModelActivity;

import org.eclipse.emf.common.command.AbstractCommand;

/**
 * A command doing nothing, labeled with the name of a model activity.
 */
class ModelActivityCommand extends AbstractCommand {
    
    public ModelActivityCommand(ModelActivity activity) {
        super(activity.getName());
    }
    
    @Override
    public boolean canUndo() {
        return false;
    }
    
    @Override
    public void execute() {}
    
    @Override
    public void redo() {}
    
    @Override
    protected boolean prepare() {
        return true;
    }
}
