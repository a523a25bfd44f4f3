/*
 * Wizard that creates an ML text template: the constructor gives the base package-element wizard a
 * localized title and a banner image, the base wizard gets its single page from createPage, and
 * init runs the base setup before calling the platform security checker's text-template creation
 * check.
 */
package com.dorlenex.mdw.platform.rdt.ml.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizard;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizardPage;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards.TextTemplateWizardPage;
import com.dorlenex.mdw.platform.rdt.ml.MLImageRegistry;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;

/**
 * This wizard is used to create a new ML Text template.
 */
public final class TextTemplateWizard extends AbstractPackageElementWizard {

	/**
	 * Configures the wizard.
	 */
    public TextTemplateWizard() {
        super(Messages.TextTemplateWizard_title, MLImageRegistry.getDescriptor(MLImageRegistry.WIZBAN_NEW_TEXT_TEMPLATE));
    }

	/**
	 * Creates the wizard page.
	 */
	protected AbstractPackageElementWizardPage createPage() {
		// Each call returns a new page instance.
		return new TextTemplateWizardPage();
	}

	/**
	 * Checks security
	 */
    public void init(IWorkbench workbench, IStructuredSelection selection) {
		super.init(workbench, selection);
		// Runs only after the base init has received the workbench and selection.
		InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreateTextTemplate();
	}

}
