/*
 * Starts the new-project wizard from the welcome page. On finish it also opens the DXL perspective
 * in the active window and switches the intro to its launch bar, both before the wizard's own
 * finish runs.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.wizards.NewDXLProjectWizard;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.intro.config.IIntroURL;
import org.eclipse.ui.intro.config.IntroURLFactory;

public class IntroNewDXLProjectAction extends NewDXLProjectAction {

	@Override
	IWorkbenchWizard createWizard() {
		return new NewDXLProjectWizard() {
			@Override
			public boolean performFinish() {
				// show the DXL perspective in the active window
				try {
					IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					PlatformUI.getWorkbench().showPerspective("com.dorlenex.mdw.platform.doors.dxl", window);
				} catch (CoreException e) {
					// A failure to show the perspective is only logged, so the project is still
					// created.
					DXLActivator.getDefault().getLog().log(e.getStatus());
				}
				switchToLaunchBar();
				return super.performFinish();
			}
		};
	}

	private void switchToLaunchBar() {
		StringBuffer url = new StringBuffer();
		url.append("http://org.eclipse.ui.intro/switchToLaunchBar"); //$NON-NLS-1$
		IIntroURL introURL = IntroURLFactory.createIntroURL(url.toString());
		// When no intro URL object comes back, the switch is skipped and the intro stays as it is.
		if (introURL != null) {
			introURL.execute();
		}
	}
}
