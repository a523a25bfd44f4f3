package com.dorlenex.mdw.metamodel.excel.io;

/**
 * Utility class for managing CSV files.
 *
 */
class CSVUtils {

    private static final String PROPERTY_LIST_SEPARATOR = "excel.listSeparator";

    /**
     * Captured once at class load, before getListSeparator can set the property itself. A
     * separator copied from the registry is therefore never taken for a user setting.
     */
    private static boolean SEPARATOR_WAS_IN_SYSTEM;

    static {
        // Save the state of the separator having been set as a system property, since we may override it
        SEPARATOR_WAS_IN_SYSTEM = System.getProperty(PROPERTY_LIST_SEPARATOR) != null;
    }

    /**
     * Returns the CSV list separator. If it was not initially part of the system properties, try to find it from the
     * registry and store it as a system property. Then read it from the property set. Else, fallback with ';'.
     * 
     * @param properties
     *            the property set
     * @return the CSV list separator
     */
    static char getListSeparator(PropertySetWrapper properties) {
        // When the property was not set at startup, the registry is queried on every call. A
        // result of 0 means not found and leaves the properties untouched.
        if (!SEPARATOR_WAS_IN_SYSTEM) {
            char separator = RegistryManager.getInstance().getRegistryListSeperator();
            if (separator != 0) {
                // we found list separator in registry, set it in system properties (with which it will override the property set)
                System.setProperty(PROPERTY_LIST_SEPARATOR, String.valueOf(separator));
            }
        }

        String value = properties.getProperty(PROPERTY_LIST_SEPARATOR, ";");
        // Only a one-character value is usable. "" or ",," fall back to ';'.
        if (value.length() == 1) {
            return value.charAt(0);
        } else {
            // the property set is not set with an appropriate value - use fallback
            return ';';
        }
    }

    private CSVUtils() {
        // prevents instantiation
    }

}
