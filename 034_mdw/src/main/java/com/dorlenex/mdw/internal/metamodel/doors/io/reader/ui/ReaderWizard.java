/*
 * Wizard for reading DOORS items into a model. It only sets its window title and supplies a
 * ReaderWizardPage as its connector page, leaving everything else to ConnectorWizard.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.ConnectorWizard;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.ConnectorWizardPage;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.DoorsWizardManager;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;

/**
 * A wizard that import DOORS elements into a MDW model.
 * 
 */
public class ReaderWizard extends ConnectorWizard {

  public ReaderWizard(DoorsWizardManager manager, Model model) {
    super(manager, model);
    setWindowTitle(Messages.ReaderWizard_wizardTitle);
  }

  @Override
  protected ConnectorWizardPage createConnectorPage(DoorsWizardManager manager, Model model) {
    // The page uses the model only for its metamodel, from which it builds a fresh model to
    // browse.
    return new ReaderWizardPage(manager, model);
  }

}
