/*
 * Lists the tabs of the DXL launch configuration dialog: the DXL Main tab first, then the standard
 * Eclipse Source Lookup and Common tabs, with the same three tabs in every launch mode.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.debug.ui.sourcelookup.SourceLookupTab;

public class DXLLaunchConfigurationTabGroup extends AbstractLaunchConfigurationTabGroup {
	
	@Override
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		setTabs(new ILaunchConfigurationTab[] {
			new DXLLaunchConfigurationTab(),
			new SourceLookupTab(),
			new CommonTab()
		});
	}
}
