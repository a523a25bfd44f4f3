/*
 * Looks up connector options with JVM system properties taking precedence over the wrapped
 * PropertySet, and the caller's default used last. Instances come only from create, because the
 * constructor is private.
 */
package com.dorlenex.mdw.metamodel.excel.io;

import com.dorlenex.mdw.core.util.PropertySet;

/**
 * Reads the CSV options of a connector. A system property of the same name overrides the value of
 * the wrapped property set, which is how a list separator found in the registry takes effect.
 */
class PropertySetWrapper {

    private final PropertySet properties;

    private PropertySetWrapper(PropertySet properties) {
        this.properties = properties;
    }

    /**
     * Wraps the properties of a connector context.
     *
     * @param properties
     *            the property set, usually the connector context
     * @return the wrapper
     */
    static PropertySetWrapper create(PropertySet properties) {
        return new PropertySetWrapper(properties);
    }

    /**
     * Returns the system property of this name if set, else the value of the property set, else
     * the default value.
     *
     * @param key
     *            the property name
     * @param defaultValue
     *            the value returned when the property is set nowhere
     * @return the property value
     */
    String getProperty(String key, String defaultValue) {
        // A system property with this key wins even when the property set holds a value; only a
        // null result falls through.
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        // Whether the default applies is decided by PropertySet.getProperty.
        return properties.getProperty(key, defaultValue);
    }

}
