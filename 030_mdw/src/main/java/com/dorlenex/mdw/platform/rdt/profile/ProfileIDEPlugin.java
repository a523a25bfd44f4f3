/*
 * Plugin activator for the profile tools: it keeps the shared instance and builds error statuses
 * tagged with the plugin ID.
 */
package com.dorlenex.mdw.platform.rdt.profile;

import com.dorlenex.mdw.core.CoreException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ProfileIDEPlugin extends AbstractUIPlugin {

    public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.rdt.profile"; //$NON-NLS-1$
    
    private static ProfileIDEPlugin plugin;
    
    /**
     * The constructor.
     */
    public ProfileIDEPlugin() {
        // The platform creates the plugin, so getDefault returns null until that has happened.
        plugin = this;
    }

    /**
     * Returns the shared instance.
     */
    public static ProfileIDEPlugin getDefault() {
        return plugin;
    }

    /**
     * Uses the exception's message as the status text; the Throwable overload below uses toString,
     * which also names the exception class.
     */
    public static final IStatus createError(CoreException e) {
        return new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, e.getMessage(), e);
    }

    public static final IStatus createError(Throwable e) {
        return new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, e.toString(), e);
    }

}
