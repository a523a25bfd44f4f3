package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.platform.services.LaunchArgument;

import org.eclipse.jface.wizard.IWizardPage;

/**
 * A wizard page that allows to create a launch argument from the information entered.
 */
public interface LaunchArgumentWizardPage extends IWizardPage {
  
  /**
   * Return a new launch argument based on data provided in the wizard. If the page is not complete, null should be returned instead.
   * 
   * @return The launch argument
   */
  LaunchArgument createLaunchArgument();
  
}
