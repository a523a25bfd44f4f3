/*
 * Supplies the one resource locator that the Excel item providers use for label strings and icons.
 * INSTANCE is built statically with no delegate locators. Under the Eclipse platform, the platform
 * creates the nested Implementation, and its constructor stores itself in the static plugin field.
 * Both getPluginResourceLocator and getPlugin read that field, so they return null until that has
 * happened.
 */
package com.dorlenex.mdw.metamodel.excel.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the Excel edit plugin.
 */
public final class ExcelEditPlugin extends EMFPlugin {
    /**
     * Keep track of the singleton.
     */
    public static final ExcelEditPlugin INSTANCE = new ExcelEditPlugin();

    /**
     * Keep track of the singleton. Set only when the platform creates Implementation.
     */
    private static Implementation plugin;

    /**
     * Create the instance.
     */
    public ExcelEditPlugin() {
        // The delegate array is empty, so lookups fall to no other locator.
        super(new ResourceLocator[] {});
    }

    /**
     * Returns the singleton instance of the Eclipse plugin.
     *
     * @return the singleton instance.
     */
    @Override
    public ResourceLocator getPluginResourceLocator() {
        // This is null until Implementation has been constructed.
        return plugin;
    }

    /**
     * Returns the singleton instance of the Eclipse plugin.
     *
     * @return the singleton instance.
     */
    public static Implementation getPlugin() {
        return plugin;
    }

    /**
     * The actual implementation of the Eclipse <b>Plugin</b>.
     */
    public static class Implementation extends EclipsePlugin {
        /**
         * Creates an instance.
         */
        public Implementation() {
            // The constructor publishes this instance through the shared static field, which links
            // INSTANCE to the running plugin.
            super();

            // Remember the static instance.
            plugin = this;
        }
    }

}
