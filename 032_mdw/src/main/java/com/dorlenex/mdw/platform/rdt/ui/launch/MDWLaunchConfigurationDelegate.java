/*
 * Public launch configuration delegate; all of its behavior is inherited from the internal
 * abstract delegate.
 */
package com.dorlenex.mdw.platform.rdt.ui.launch;

import com.dorlenex.mdw.internal.platform.rdt.ui.launch.AbstractMDWLaunchConfigurationDelegate;

public class MDWLaunchConfigurationDelegate extends AbstractMDWLaunchConfigurationDelegate {

}
