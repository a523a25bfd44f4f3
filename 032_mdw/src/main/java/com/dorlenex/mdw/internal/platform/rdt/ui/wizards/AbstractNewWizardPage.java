/*
 * A wizard page that gives focus to its first control each time it becomes visible, through the
 * subclass's setFocus, and leaves the creation work to subclasses in performFinish, which receives
 * the calling wizard.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import org.eclipse.jface.wizard.WizardPage;

/**
 * The main page of a new-element wizard: it takes the focus when shown, and does the work of the
 * wizard when it finishes.
 */
public abstract class AbstractNewWizardPage extends WizardPage {

	protected AbstractNewWizardPage(String pageName, String title) {
		super(pageName, title, null);
	}

	/**
	 * Gives the focus to the first control to fill in.
	 */
	protected abstract void setFocus();

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// Focus is set only on showing, after the superclass has made the page visible; hiding the
		// page does nothing extra.
		if (visible) {
			setFocus();
		}
	}

	/**
	 * Creates what the page describes.
	 *
	 * @return {@code true} if the wizard can close
	 */
	protected abstract boolean performFinish(AbstractNewWizard wizard);
}
