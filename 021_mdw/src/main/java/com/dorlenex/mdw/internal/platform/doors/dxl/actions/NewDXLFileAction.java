/*
 * Gives the base action a new new-file wizard on each call to createWizard, together with the help
 * context id that goes with this action.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import com.dorlenex.mdw.internal.platform.doors.dxl.wizards.NewDXLFileWizard;

import org.eclipse.ui.IWorkbenchWizard;

public class NewDXLFileAction extends NewDXLElementAction {

	@Override
	IWorkbenchWizard createWizard() {
		return new NewDXLFileWizard();
	}

	@Override
	String getHelpContentId() {
		return "com.dorlenex.mdw.platform.doors.dxl.newfile_context";
	}
}
