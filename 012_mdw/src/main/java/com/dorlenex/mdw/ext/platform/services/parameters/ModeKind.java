package com.dorlenex.mdw.ext.platform.services.parameters;

/**
 * Kind of mode for parameters (opening or save actions).
 */
public final class ModeKind {
    /**
     * Open/load mode.
     */
    public static final ModeKind OPEN = new ModeKind("open"); //$NON-NLS-1$

    /**
     * Save/export mode.
     */
    public static final ModeKind SAVE = new ModeKind("save"); //$NON-NLS-1$

    private final String name;

    /**
     * The constructor is private, so OPEN and SAVE are the only instances and the identity checks
     * below hold.
     */
    private ModeKind(String name) {
        this.name = name;
    }

    /**
     * Tells whether this value is open or not.
     */
    public boolean isOpen() {
        return (this == OPEN);
    }

    /**
     * Tells whether this value is save or not.
     */
    public boolean isSave() {
        return (this == SAVE);
    }

    @Override
    public String toString() {
        // Returns the lower-case name given at construction, such as "save".
        return name;
    }

}
