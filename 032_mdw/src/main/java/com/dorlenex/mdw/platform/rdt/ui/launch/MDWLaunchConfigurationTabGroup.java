/*
 * Public launch configuration tab group; its tabs and behavior all come from the internal tab
 * group.
 */
package com.dorlenex.mdw.platform.rdt.ui.launch;

import com.dorlenex.mdw.internal.platform.rdt.ui.launch.InternalMDWLaunchConfigurationTabGroup;

public class MDWLaunchConfigurationTabGroup extends InternalMDWLaunchConfigurationTabGroup {

}
