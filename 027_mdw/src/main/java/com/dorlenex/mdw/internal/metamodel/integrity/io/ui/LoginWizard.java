/*
 * A two-page wizard, login first and then project selection, both working on one WizardData built
 * from the connector context. Each page that also listens for page changes is registered with the
 * dialog as it is added, which lets the login page connect before the user moves on. On finish
 * every page stores its inputs, and then the shared data is disposed.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.ui;

import com.dorlenex.mdw.core.model.io.ConnectorContext;

import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;

class LoginWizard extends Wizard {

    private final WizardData data;

    LoginWizard(ConnectorContext context) {
        setWindowTitle("Integrity Reader");
        data = new WizardData(context);
    }

    @Override
    public void addPages() {
        addPage(new LoginWizardPage(data));
        addPage(new ProjectWizardPage(data));
    }

    @Override
    public void addPage(IWizardPage page) {
        super.addPage(page);

        // The cast means this wizard must be hosted in a WizardDialog, and its container must
        // already be set when pages are added.
        if (page instanceof IPageChangingListener) {
            ((WizardDialog)getContainer()).addPageChangingListener((IPageChangingListener)page);
        }
        if (page instanceof IPageChangedListener) {
            ((WizardDialog)getContainer()).addPageChangedListener((IPageChangedListener)page);
        }
    }

    @Override
    public boolean performFinish() {
        // Each page writes its inputs back before data.dispose runs below, so this order must be
        // kept.
        for (IWizardPage page : getPages()) {
            if (page instanceof IntegrityWizardPage) {
                ((IntegrityWizardPage)page).performFinish();
            }
        }

        // Finalize
        data.dispose();
        // Finish always succeeds here; the inputs were already checked through page completion.
        return true;
    }
}
