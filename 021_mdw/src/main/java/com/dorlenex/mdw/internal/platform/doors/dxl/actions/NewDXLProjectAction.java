/*
 * Gives the base action a new new-project wizard on each call, plus its help context id; the intro
 * variant subclasses it to add steps on finish.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import com.dorlenex.mdw.internal.platform.doors.dxl.wizards.NewDXLProjectWizard;

import org.eclipse.ui.IWorkbenchWizard;

public class NewDXLProjectAction extends NewDXLElementAction {

	@Override
	IWorkbenchWizard createWizard() {
		return new NewDXLProjectWizard();
	}

	@Override
	String getHelpContentId() {
		return "com.dorlenex.mdw.platform.doors.dxl.newproject_context";
	}

}
