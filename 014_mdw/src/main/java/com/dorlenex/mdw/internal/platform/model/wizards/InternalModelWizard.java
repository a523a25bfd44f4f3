/*
 * Base wizard that either opens existing models or creates a new one, chosen by the constructor
 * flag, which also sets the window title. The workbench calls init before addPages, so the
 * selection stored there reaches the new-model page. Finish is handed to whichever page was added.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public abstract class InternalModelWizard extends Wizard implements INewWizard {

	private ModelWizardPage mainPage;
	private final boolean isOpen;
	private IStructuredSelection initialSelection;

	public InternalModelWizard(boolean isOpen) {
		this.isOpen = isOpen;
		if (isOpen) {
			setWindowTitle(Messages.InternalModelWizard_titleOpen);
		} else {
			setWindowTitle(Messages.InternalModelWizard_titleNew);
		}
		setDefaultPageImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.WIZBAN_NEW_MODEL));
	}

	@Override
	public void addPages() {
		super.addPages();

		// Only the creation path passes the initial selection and forces Back and Next buttons to
		// show, even though there is just one page.
		if (this.isOpen) {
			// add a page for selecting the models only
			this.mainPage = new OpenModelWizardPage();
		} else {
			// add a page for creating the model
			this.mainPage = new NewModelWizardPage(this.initialSelection);
			setForcePreviousAndNextButtons(true);
		}
		addPage(this.mainPage);
	}

	@Override
	public boolean performFinish() {
		return this.mainPage.performFinish(this);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// The security check runs before the selection is stored, so a failing check stops
		// initialization before any state is kept.
		InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkCreateWizard();
		this.initialSelection = selection;
	}
}
