/*
 * Holds two option key strings as constants; the private constructor keeps the class from being
 * instantiated.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

public class InternalOptions {

    private InternalOptions() {
        // avoid instantiation
    }

    public static final String OPTION_APP_DEFAULT_DUALAPP = "ea.application.dualApp";

    public static final String OPTION_XMI_READ_POST_FIX_OPERATIONS = "ea.xmi.postfix";

}
