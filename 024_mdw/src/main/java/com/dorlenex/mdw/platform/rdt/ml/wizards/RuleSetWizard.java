package com.dorlenex.mdw.platform.rdt.ml.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizardPage;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards.MLElementWizard;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards.RuleSetWizardPage;
import com.dorlenex.mdw.platform.rdt.ml.MLImageRegistry;

/**
 * This wizard is used to create a new ML rule set.
 */
public final class RuleSetWizard extends MLElementWizard {

    /**
     * Configures the wizard.
     */
    public RuleSetWizard() {
        // Unlike LibraryWizard, this extends MLElementWizard; only the title and the
        // WIZBAN_NEW_RULESET banner are set here.
        super(Messages.RuleSetWizard_title, MLImageRegistry.getDescriptor(MLImageRegistry.WIZBAN_NEW_RULESET));
    }

    /**
     * Creates the wizard page.
     */
    protected AbstractPackageElementWizardPage createPage() {
        // The page class comes from the internal wizards package, so the rule set's file name and
        // contents are defined there.
        return new RuleSetWizardPage();
    }

}
