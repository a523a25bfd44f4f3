package com.dorlenex.mdw.ext.platform.services.parameters;

/**
 * Descriptor for a service parameter.
 */
public abstract class LaunchParameter {

    /**
     * All three are optional. The field stores null when unset, and the getters map null to "", so
     * callers test length rather than null.
     */
    private String wizardTitle;
    private String wizardDescription;
    private String helpContextId;

    /**
     * Gets the description to use for wizard page, if any.
     */
    public String getWizardDescription() {
        // Never returns null. An empty string means no description was set.
        if (wizardDescription != null) {
            return wizardDescription;
        } else {
            return ""; //$NON-NLS-1$
        }
    }

    /**
     * Sets the description to use for wizard page, if any.
     * 
     * @param wizardDescription the description.
     */
    public void setWizardDescription(String wizardDescription) {
        this.wizardDescription = wizardDescription;
    }

    /**
     * Gets the title to use for wizard page, if any.
     */
    public String getWizardTitle() {
        if (wizardTitle != null) {
            return wizardTitle;
        } else {
            return ""; //$NON-NLS-1$
        }
    }

    /**
     * Sets the title to use for wizard page, if any.
     * 
     * @param wizardTitle the title.
     */
    public void setWizardTitle(String wizardTitle) {
        this.wizardTitle = wizardTitle;
    }

    /**
     * Gets the help context.
     */
    public String getHelp() {
        // Never returns null. An empty string means no help context was set.
        if (helpContextId != null) {
            return helpContextId;
        } else {
            return ""; //$NON-NLS-1$
        }
    }

    /**
     * Sets the help context.
     */
    public void setHelp(String helpContextId) {
        this.helpContextId = helpContextId;
    }

}
