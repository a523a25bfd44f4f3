/*
 * Sets the wizard's main page to the one the subclass returns from createPage; because
 * createMainPage is final, subclasses choose only the page.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizardPage;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.PackageElementWizard;

import org.eclipse.jface.resource.ImageDescriptor;

public abstract class InternalTemplateWizard extends AbstractNewWizard implements PackageElementWizard {

    protected InternalTemplateWizard(String title, ImageDescriptor titleImage) {
        super(title, titleImage);
    }

    @Override
    protected final AbstractNewWizardPage createMainPage() {
        return createPage();
    }

    protected abstract AbstractPackageElementWizardPage createPage();

}
