package com.dorlenex.mdw.product.deploy;

import com.dorlenex.mdw.ext.platform.InternalPlatformPlugin;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class MDWRCPPlugin extends AbstractUIPlugin {

    public static final String PLUGIN_ID = "com.dorlenex.mdw.product.deploy"; //$NON-NLS-1$

    /**
     * Returns whether the workspace dialog must be displayed or not.
     * 
     * @return <code>true</code> if the workspace dialog must be displayed,
     *         <code>false</code> otherwise.
     */
    public static boolean isWorkspaceSelectionEnabled() {
        // The system property takes precedence over the application descriptor. parseBoolean
        // treats any value other than "true" (in any case) as false, and the dialog stays off when
        // neither is set.
        String enableSelectionDialog = System.getProperty(PLUGIN_ID + ".workspace.enableSelectionDialog"); //$NON-NLS-1$
        if (enableSelectionDialog != null) {
            return Boolean.parseBoolean(enableSelectionDialog);
        }
        enableSelectionDialog = InternalPlatformPlugin.getDefaultInternal().getApplicationDescriptor().getProperty("workspace.enableSelectionDialog", null); //$NON-NLS-1$
        if (enableSelectionDialog != null) {
            return Boolean.parseBoolean(enableSelectionDialog);
        }
        return false;
    }

    /**
     * Returns whether the license dialog must be displayed or not.
     * 
     * @return <code>true</code> if the license dialog must be displayed,
     *         <code>false</code> otherwise.
     */
    public static boolean isLicenseDialogEnabled() {
        // The descriptor flag wins. Otherwise the dialog shows only when productExternalLicense is
        // "false" in any case, so a missing property means no dialog.
        if (InternalPlatformPlugin.getDefaultInternal().getApplicationDescriptor().getProperty("license.disableStartupDialog", false)) {
            return false;
        }
        return Boolean.FALSE.toString().equalsIgnoreCase(getExternalLicenseProperty());
    }

    private static String externalLicense;

    private static String getExternalLicenseProperty() {
        // The value is cached after the first read. A null property value is not cached, so the
        // file is read again on the next call.
        if (externalLicense == null) {
            // Any failure caches "true", including a missing plugin.properties or a null
            // getDefault().
            try {
                Enumeration<?> pluginPropertiesEnum = MDWRCPPlugin.getDefault().getBundle().findEntries("/", "plugin.properties", false); //$NON-NLS-1$ //$NON-NLS-2$
                URL pluginPropertiesUrl = (URL) pluginPropertiesEnum.nextElement();
                Properties pluginProperties = new Properties();
                try (InputStream inputStream = pluginPropertiesUrl.openStream()) {
                    pluginProperties.load(inputStream);
                }
                externalLicense = pluginProperties.getProperty("productExternalLicense"); //$NON-NLS-1$
            }
            catch (Throwable th) {
                // the properties could not be read: treat the license as external
                externalLicense = Boolean.TRUE.toString();
            }
        }
        return externalLicense;
    }

    private static MDWRCPPlugin plugin;

    public MDWRCPPlugin() {
        super();
        plugin = this;
    }

    /**
     * This method is called upon plug-in deactivation.
     * 
     * @param context The bundle context.
     * @throws Exception If anything goes wrong.
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        // From here on, getDefault returns null.
        plugin = null;
    }

    /**
     * Returns the plug-in instance.
     * 
     * @return The plug-in instance.
     */
    public static MDWRCPPlugin getDefault() {
        return plugin;
    }
}
