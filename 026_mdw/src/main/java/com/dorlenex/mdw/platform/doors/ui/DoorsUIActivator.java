package com.dorlenex.mdw.platform.doors.ui;

import com.dorlenex.mdw.internal.platform.doors.ui.explorer.MDConnectBannerConfiguration;
import com.dorlenex.mdw.platform.doors.dxl.banner.BannerManager;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The Activator class controls the DOORS UI plug-in life cycle
 */
public class DoorsUIActivator extends AbstractUIPlugin {

    /** The Bundle id for the DOORS UI plug-in */
    public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.doors.ui";

    /** The id of the DOORS explorer. */
    public static final String ID_DOORS_EXPLORER = "com.dorlenex.mdw.platform.doors.ui.doorsExplorer";

    /** The id of the DOORS traceability view. */
    public static final String ID_TRACEABILITY_VIEW = "com.dorlenex.mdw.platform.doors.ui.traceability";

    /**
     * Set in start and cleared in stop, so getDefault returns null outside the bundle's active
     * period.
     */
    private static DoorsUIActivator plugin;
    private BannerManager bannerManager;

    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);

        // Published only after super.start has succeeded.
        plugin = this;
        bannerManager = new BannerManager(new MDConnectBannerConfiguration());
    }

    public BannerManager getBannerManager() {
        return bannerManager;
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Cleared before super.stop, so code running during shutdown sees null from getDefault.
        plugin = null;
        super.stop(context);
    }

    public static DoorsUIActivator getDefault() {
        return plugin;
    }
}
