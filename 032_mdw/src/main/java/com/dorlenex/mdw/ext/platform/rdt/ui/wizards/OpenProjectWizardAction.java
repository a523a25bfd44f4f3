/*
 * Opens the new MDW project wizard through the dialog flow inherited from OpenWizardAction.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import org.eclipse.jface.wizard.Wizard;

public class OpenProjectWizardAction extends OpenWizardAction {

    @Override
    protected Wizard createWizard() {
        return new MDWProjectWizard();
    }
}
