/*
 * Base for single-page wizards. addPages builds the one page through the subclass factory
 * createConnectorPage. performFinish forwards to that page and always returns true, so the wizard
 * closes.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.ui;

import com.dorlenex.mdw.core.model.Model;

import org.eclipse.jface.wizard.Wizard;

public abstract class ConnectorWizard extends Wizard {
  private final DoorsWizardManager manager;
  private final Model model;
  private ConnectorWizardPage mainPage;
  
  protected ConnectorWizard(DoorsWizardManager manager, Model model) {
    this.manager = manager;
    this.model = model;
  }

  protected abstract ConnectorWizardPage createConnectorPage(DoorsWizardManager manager, Model model);
  
  @Override
  public void addPages() {
    mainPage = createConnectorPage(manager, model);
    addPage( mainPage );
  }
  
  @Override
  public boolean performFinish() {
    // mainPage is still null if addPages has not run; finishing then does nothing but still
    // returns true.
    if (mainPage != null) {
      mainPage.performFinish();
    }
    return true;
  }
}
