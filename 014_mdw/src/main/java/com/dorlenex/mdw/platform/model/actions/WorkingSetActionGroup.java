/*
 * Working-set action group for a viewer part. Both overrides only delegate to the superclass and
 * add no behaviour.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.internal.platform.model.actions.InternalWorkingSetActionGroup;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.jface.action.IToolBarManager;

/**
 * The action group for the working set actions of a viewer part.
 */
public class WorkingSetActionGroup extends InternalWorkingSetActionGroup {

    public WorkingSetActionGroup(ViewerPart explorerPart) {
        super(explorerPart);
    }

    @Override
    public void setDisplayWorkingSetInToolBar(boolean displayWorkingSetInToolBar) {
        // The call passes straight to the superclass and stores nothing here.
        super.setDisplayWorkingSetInToolBar(displayWorkingSetInToolBar);
    }
    
    @Override
    public void fillToolBarManager(IToolBarManager toolBarManager) {
        // Toolbar contents come entirely from the superclass.
        super.fillToolBarManager(toolBarManager);
    }
}
