/*
 * Builds the tab list for the launch configuration dialog: the project and element tab first, then
 * the standard Java and debug tabs. The dialog shows them in array order, and the same tabs are
 * used in every launch mode.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.EnvironmentTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.debug.ui.sourcelookup.SourceLookupTab;
import org.eclipse.jdt.debug.ui.launchConfigurations.JavaArgumentsTab;
import org.eclipse.jdt.debug.ui.launchConfigurations.JavaClasspathTab;
import org.eclipse.jdt.debug.ui.launchConfigurations.JavaJRETab;

/**
 * Tabs of an MDW application launch: the MDW main tab, then the Java arguments, JRE, classpath,
 * source, environment and common tabs.
 */
public class InternalMDWLaunchConfigurationTabGroup extends AbstractLaunchConfigurationTabGroup {

	@Override
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		// The mode argument is ignored, so run and debug show the same seven tabs in this order.
		setTabs(new ILaunchConfigurationTab[] { new MDWMainTab(), new JavaArgumentsTab(), new JavaJRETab(), new JavaClasspathTab(),
				new SourceLookupTab(), new EnvironmentTab(), new CommonTab() });
	}
}
