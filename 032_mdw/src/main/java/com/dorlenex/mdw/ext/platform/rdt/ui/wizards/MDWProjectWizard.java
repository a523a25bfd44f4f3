package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import com.dorlenex.mdw.internal.platform.rdt.ui.wizards.InternalProjectWizard;

/**
 * Wizard creating a new MDW project.
 */
public final class MDWProjectWizard extends InternalProjectWizard {

    /**
     * No-argument constructor, so actions can create the wizard directly.
     */
    public MDWProjectWizard() {
        super();
    }

}
