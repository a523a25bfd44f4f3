/*
 * Plugin activator holding the shared instance and one lazily created sample manager.
 */
package com.dorlenex.mdw.platform.samples;

import com.dorlenex.mdw.internal.platform.samples.SampleManagerImpl;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class SamplesPlugin extends AbstractUIPlugin {

    public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.samples";
    public static final String DEFAULT_CATEGORY_ID = "com.dorlenex.mdw.platform.samples.defaultCategory";

    private static SamplesPlugin plugin;
    private SampleManager manager;

    public SamplesPlugin() {
        // The shared instance is set on construction and cleared in stop, so getDefault returns
        // null after the plugin stops.
        plugin = this;
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        plugin = null;
        super.stop(context);
    }

    public static SamplesPlugin getDefault() {
        return plugin;
    }

    public SampleManager getSampleManager() {
        // Created on first request and kept for this plugin instance, so the catalog is loaded at
        // most once per instance.
        if (manager == null) {
            manager = new SampleManagerImpl();
        }
        return manager;
    }

}
