/*
 * Thin wrapper over Equinox's NLS. Subclasses declare static String fields and pass their class to
 * initializeMessages, which fills the fields from the messages bundle of the class's package; bind
 * then substitutes arguments into a message.
 */
package com.dorlenex.solstice.core.util;

/**
 * Base class of the message classes: their static String fields are filled from the
 * {@code messages.properties} beside the class. Loading and binding are done by Equinox's NLS.
 */
public abstract class NLS {

    protected NLS() {
    }

    /**
     * Fills the static String fields of the class from the {@code messages} bundle of its package.
     */
    public static void initializeMessages(Class<?> clazz) {
        // For a class com.x.Messages the bundle is com.x.messages, so the properties file must sit
        // in the same package.
        org.eclipse.osgi.util.NLS.initializeMessages(clazz.getPackageName() + ".messages", clazz);
    }

    /**
     * Returns the message with its {0}, {1}... placeholders replaced by the bindings.
     */
    public static String bind(String message, Object[] bindings) {
        return org.eclipse.osgi.util.NLS.bind(message, bindings);
    }
}
