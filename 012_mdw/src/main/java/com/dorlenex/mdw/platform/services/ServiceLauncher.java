/*
 * A launcher checks whether a selection suits it, may supply a configuration wizard, and then runs
 * with a launch context.
 */
package com.dorlenex.mdw.platform.services;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.IWizard;

public interface ServiceLauncher {

    boolean canLaunch(SelectionContext selectionContext);

    IWizard configure(SelectionContext userSelection);
    
    void launch(LaunchContext launchContext) throws CoreException;
}
