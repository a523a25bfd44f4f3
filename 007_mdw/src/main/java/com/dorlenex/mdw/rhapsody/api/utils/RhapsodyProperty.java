/*
 * Mutable bean for one property entry, whose equality covers all three strings, nulls included,
 * through Objects.equals and Objects.hash.
 */
package com.dorlenex.mdw.rhapsody.api.utils;

import java.util.Objects;

/**
 * A Rhapsody property read from a properties file: its full tool kit key (such as
 * "CG.Java.SerializableClassOrInterfaceWithAsterisk"), its Rhapsody name (the key after the meta
 * class, such as "Java.SerializableClassOrInterfaceWithAsterisk") and its default value. Two
 * properties with the same three values are equal.
 */
public class RhapsodyProperty {

    private String toolkitName;

    private String rhapsodyName;

    private String defaultValue;

    public String getToolkitName() {
        return toolkitName;
    }

    public void setToolkitName(String toolkitName) {
        this.toolkitName = toolkitName;
    }

    public String getRhapsodyName() {
        return rhapsodyName;
    }

    public void setRhapsodyName(String rhapsodyName) {
        this.rhapsodyName = rhapsodyName;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean equals(Object obj) {
        // Fails for null and for other types; subclasses pass the check, as instanceof accepts
        // them.
        if (!(obj instanceof RhapsodyProperty)) {
            return false;
        }
        RhapsodyProperty other = (RhapsodyProperty) obj;
        return Objects.equals(toolkitName, other.toolkitName) && Objects.equals(rhapsodyName, other.rhapsodyName)
                && Objects.equals(defaultValue, other.defaultValue);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal properties share a hash; changing a
        // field through a setter while the property is a key in a hash set or map leaves it
        // unfindable there.
        return Objects.hash(toolkitName, rhapsodyName, defaultValue);
    }

    @Override
    public String toString() {
        // Only the tool kit name is returned, so unequal properties can print alike, and a null
        // tool kit name makes this return null.
        return toolkitName;
    }
}
