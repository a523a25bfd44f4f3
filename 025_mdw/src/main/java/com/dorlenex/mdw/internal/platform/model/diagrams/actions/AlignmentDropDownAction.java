/*
 * Offers GEF alignment of the selected diagram figures as one toolbar drop-down, supplying the
 * texts and the action grid while ChangeBoundsDropDownAction handles menus, enablement and the
 * chooser dialog.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.ui.actions.AlignmentAction;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.IWorkbenchPart;

public class AlignmentDropDownAction extends ChangeBoundsDropDownAction {
	
	public AlignmentDropDownAction(ViewerPart modelPart) {
		super(modelPart, Messages.AlignmentDropDownAction_text);
	}

	@Override
	SelectionAction[][] createActions(IWorkbenchPart part) {
		// Row one holds the horizontal alignments and row two the vertical ones; rows become
		// separator-divided menu groups, and LEFT, as element [0][0], lends the drop-down its
		// icon.
		return new AlignmentAction[][] {
				{ new AlignmentAction(part, PositionConstants.LEFT), 
						new AlignmentAction(part, PositionConstants.CENTER), 
						new AlignmentAction(part, PositionConstants.RIGHT) }, 
				{ new AlignmentAction(part, PositionConstants.TOP), 
						new AlignmentAction(part, PositionConstants.MIDDLE), 
						new AlignmentAction(part, PositionConstants.BOTTOM) } };
	}

	@Override
	public void run() {
		// A plain click opens a list of the currently enabled alignments instead of running one
		// directly.
		run(Messages.AlignmentDropDownAction_dialogMessage);
	}
	
	@Override
	public void fillDropDownMenu(IMenuManager menuManager) {
		fillDropDownMenu(menuManager, Messages.AlignmentDropDownAction_menuText);
	}
}
