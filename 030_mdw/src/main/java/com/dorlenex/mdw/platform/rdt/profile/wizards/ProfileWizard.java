/*
 * Wizard for creating a new profile: it supplies the title and banner image and hands page content
 * to ProfileWizardPage.
 */
package com.dorlenex.mdw.platform.rdt.profile.wizards;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizard;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizardPage;
import com.dorlenex.mdw.internal.platform.rdt.profile.wizards.ProfileWizardPage;
import com.dorlenex.mdw.platform.rdt.profile.ProfileIDEPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class ProfileWizard extends AbstractPackageElementWizard {
    /**
     * Loaded during class initialization, so the plugin's shared instance must already exist or
     * getDefault returns null here.
     */
    private static final ImageDescriptor WIZBAN = ImageDescriptor.createFromURL(ProfileIDEPlugin.getDefault().getBundle().getEntry("/icons/wizban/newprofile_wiz.png")); //$NON-NLS-1$

    public ProfileWizard() {
        super(Messages.ProfileWizard_title, WIZBAN);
    }

    @Override
    protected AbstractPackageElementWizardPage createPage() {
        // Each call returns a fresh page instance.
        return new ProfileWizardPage();
    }
}
