/*
 * Plug-in activator that keeps the running instance in a static field so other classes reach its
 * image registry, preference store and bundle through getDefault. The field is set in the
 * constructor and cleared in stop, so getDefault returns null before construction and after stop.
 */
package com.dorlenex.mdw.platform.model.diagrams;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Diagrams plug-in.
 */
public class DiagramsPlugin extends AbstractUIPlugin {

    public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.model.diagrams"; //$NON-NLS-1$

    private static DiagramsPlugin plugin;

    /**
     * The constructor of the plug-in.
     */
    public DiagramsPlugin() {
        super();
        plugin = this;
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        this.savePluginPreferences();
        plugin = null;
        super.stop(context);
    }

    public static DiagramsPlugin getDefault() {
        return plugin;
    }
}
