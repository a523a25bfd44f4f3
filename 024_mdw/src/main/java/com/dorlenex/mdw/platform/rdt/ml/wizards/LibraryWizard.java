package com.dorlenex.mdw.platform.rdt.ml.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizard;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizardPage;
import com.dorlenex.mdw.platform.rdt.ml.MLImageRegistry;

/**
 * This wizard is used to create a new ML library file.
 */
public final class LibraryWizard extends AbstractPackageElementWizard {

    /**
     * Configures the wizard.
     */
    public LibraryWizard() {
        // The title comes from Messages and the banner from the WIZBAN_NEW_LIBRARY key of
        // MLImageRegistry.
        super(Messages.LibraryWizard_title, MLImageRegistry.getDescriptor(MLImageRegistry.WIZBAN_NEW_LIBRARY));
    }

    /**
     * For extension use: creates the wizard page.
     * 
     * @return The wizard page.
     */
    protected AbstractPackageElementWizardPage createPage() {
        // Returns a new page on each call; that page sets the .tgm file name and the starting
        // contents.
        return new LibraryWizardPage();
    }

}
