package com.dorlenex.mdw.platform.rdt.ml.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.OpenWizardAction;

import org.eclipse.jface.wizard.Wizard;

/**
 * Global action launching the Create ML Text Template wizard.
 */
public class OpenTextTemplateWizardAction extends OpenWizardAction {

	/**
	 * Creates a new instance of the wizard
	 */
	protected Wizard createWizard() {
		// Builds a new TextTemplateWizard on every call; none is reused.
		return new TextTemplateWizard();
	}

}
