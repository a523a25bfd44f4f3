/*
 * Looks up localized strings by key in a resource bundle that is loaded once, when the class is
 * initialized.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

    private static final String BUNDLE_NAME = "com.dorlenex.mdw.internal.platform.rdt.messages"; //$NON-NLS-1$

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key comes back wrapped in exclamation marks, so "title" becomes "!title!".
            return '!' + key + '!';
        }
    }
}
