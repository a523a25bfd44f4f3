package com.dorlenex.mdw.ext.platform.services.parameters;

/**
 * Represents a parameter used as a string.
 */
public class StringParameter extends LaunchParameter {

    /**
     * The value may be null. It is the initial page value, or the argument itself when fixed.
     */
    private final String value;
    private final boolean fixed;

    /**
     * Creates an instance with the given initial value and a flag for knowing if the value is fixed and can not be modified from UI.
     * 
     * @param value the initial value.
     * @param fixed true if the value can not be modified from user interface.
     */
    public StringParameter(String value, boolean fixed) {
        this.value = value;
        this.fixed = fixed;
    }

    /**
     * Gets the initial value.
     */
    public String getValue() {
        return value;
    }

    /**
     * Tells whether the value is fixed and can not be modified from user interface.
     */
    public boolean isFixed() {
        return fixed;
    }

    @Override
    public String toString() {
        // Returns the raw value, which can be null.
        return value;
    }
}
