/*
 * Registers each page that implements IPageChangedListener with the wizard container, so that page
 * is told when the current page changes. Pages can arrive before or after the container: addPage
 * registers a page at once if a container exists, and setContainer registers the pages already
 * added. The container is cast to IPageChangeProvider, so it must implement that interface.
 */
package com.dorlenex.mdw.platform.services.wizard;

import org.eclipse.jface.dialogs.IPageChangeProvider;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

/**
 * The abstract class of visualization service wizards.
 */
public abstract class ServiceWizard extends Wizard {

    @Override
    public void addPage(IWizardPage page) {
        super.addPage(page);
        registerPageChangeListener(page);
    }

    @Override
    public void setContainer(IWizardContainer wizardContainer) {
        super.setContainer(wizardContainer);
        // Passing a null container or having no pages yet skips registration; addPage covers the
        // pages that come later.
        if ((wizardContainer != null) && (getPageCount() != 0)) {
            for (IWizardPage page : getPages()) {
                registerPageChangeListener(page);
            }
        }
    }

    private void registerPageChangeListener(IWizardPage page) {
        if (getContainer() != null) {
            if (page instanceof IPageChangedListener) {
                ((IPageChangeProvider) getContainer()).addPageChangedListener((IPageChangedListener) page);
            }
        }
    }

}
