package com.dorlenex.mdw.ext.platform.services.parameters;

/**
 * Describes a model restriction for service launch.
 */
public enum ModelRestriction {
    /**
     * No restriction on model to use.
     */
    NONE("none"), //$NON-NLS-1$

    /**
     * Use model being edited by user.
     */
    EDITED_MODEL("editedModel"); //$NON-NLS-1$

    private String name;

    ModelRestriction(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the name given at construction, not the constant name. For example, EDITED_MODEL
        // gives "editedModel".
        return name;
    }
}
