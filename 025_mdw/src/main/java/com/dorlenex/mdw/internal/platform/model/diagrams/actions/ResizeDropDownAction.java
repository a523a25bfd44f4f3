/*
 * Drop-down action offering match-width and match-height resizing of the selection in a viewer
 * part; the inherited drop-down behaviour receives the GEF actions built here and is driven with
 * this class's own dialog and menu texts.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.gef.ui.actions.MatchHeightAction;
import org.eclipse.gef.ui.actions.MatchWidthAction;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IWorkbenchPart;

public class ResizeDropDownAction extends ChangeBoundsDropDownAction {

    public ResizeDropDownAction(ViewerPart part) {
        super(part, Messages.ResizeDropDownAction_text);
    }
    
    @Override
    SelectionAction[][] createActions(IWorkbenchPart workbenchPart) {
        // A single group holding two actions, width first and then height, both bound to the given
        // workbench part.
        return new SelectionAction[][] {
            {
                new MatchWidthAction(workbenchPart),
                new MatchHeightAction(workbenchPart),
            }
        }; 
    }

    @Override
    public void run() {
        run(Messages.ResizeDropDownAction_dialogText);
    }
    
    @Override
    public void fillDropDownMenu(IMenuManager mgr) {
        fillDropDownMenu(mgr, Messages.ResizeDropDownAction_menuText);
    }

}
