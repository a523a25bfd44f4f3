/*
 * Holds the localized validator message strings. When the class loads, NLS.initializeMessages
 * fills each public static String field from the messages bundle entry whose key matches the field
 * name.
 */
package com.dorlenex.mdw.ext.platform.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.nls.messages"; //$NON-NLS-1$

    public static String InternalValidatorImpl_directoryIsFile;
    public static String InternalValidatorImpl_directoryNotExists;
    public static String InternalValidatorImpl_directoryUnspecified;
    public static String InternalValidatorImpl_fileIsDirectory;
    public static String InternalValidatorImpl_fileNotExists;
    public static String InternalValidatorImpl_fileUnspecified;
    public static String InternalValidatorImpl_metamodelUnspecified;
    public static String InternalValidatorImpl_uriUnspecified;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor leaves the class as a holder of static fields only.
     */
    private Messages() {
    }
}
