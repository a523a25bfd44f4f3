/*
 * Blank wizard that only hosts a section page; finishing it always succeeds.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards;

import org.eclipse.jface.wizard.Wizard;

class TemplateSectionWizard extends Wizard {

	public TemplateSectionWizard() {
	}

	public boolean performFinish() {
		return true;
	}
}
