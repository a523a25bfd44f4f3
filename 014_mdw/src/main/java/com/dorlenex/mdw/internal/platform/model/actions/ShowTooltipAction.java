/*
 * Action that, when run, asks the hover manager given at construction to show its information with
 * focus.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.internal.platform.model.hover.HoverInformationControlManager;

import org.eclipse.jface.action.Action;

public class ShowTooltipAction extends Action {
    
    private final HoverInformationControlManager hoverManager;

    public ShowTooltipAction(HoverInformationControlManager hoverManager) {
        this.hoverManager = hoverManager;
    }

    @Override
    public void run() {
        hoverManager.showInformationWithFocus();        
    }

}
