/*
 * Acts as the activator for the ML editors. The platform creates one instance, and its constructor
 * publishes it for getDefault. The instance owns the shared color manager, which is built from the
 * preference store on first request and disposed in stop before the superclass stops. Static
 * helpers build error statuses tagged with this plug-in's id and write core exceptions to its log.
 */
package com.dorlenex.mdw.platform.rdt.ml;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.ColorManager;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in of the MQL and TGL editors.
 */
public class MLUIPlugin extends AbstractUIPlugin {

    public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.rdt.ml"; //$NON-NLS-1$

    /**
     * Set by the constructor, so getDefault returns null until the platform creates the plugin.
     */
    private static MLUIPlugin plugin;

    /**
     * Null until the first getColorManager call and again after stop.
     */
    private ColorManager colorManager;

    /**
     * The constructor.
     */
    public MLUIPlugin() {
        plugin = this;
    }

    /**
     * Returns the shared instance.
     */
    public static MLUIPlugin getDefault() {
        return plugin;
    }

    /**
     * The colors of the editors, read from this plug-in's preference store.
     */
    public ColorManager getColorManager() {
        if (colorManager == null) {
            colorManager = new ColorManager(getPreferenceStore());
        }
        return colorManager;
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        if (colorManager != null) {
            colorManager.dispose();
            // Clearing the field lets a later getColorManager build a fresh manager instead of
            // returning a disposed one.
            colorManager = null;
        }
        super.stop(context);
    }

    public static IStatus createErrorStatus(String message) {
        // ERROR serves as both severity and code, and no exception is attached.
        return new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, message, null);
    }

    public static void log(CoreException e) {
        // Needs the plug-in instance to exist, because getDefault is null before construction.
        getDefault().getLog().log(e.getStatus());
    }
}
