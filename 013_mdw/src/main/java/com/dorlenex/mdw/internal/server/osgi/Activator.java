/*
 * Records the running bundle activator in a static field so server code can reach the bundle, and
 * releases it on stop.
 */
package com.dorlenex.mdw.internal.server.osgi;

import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Activator of the com.dorlenex.mdw.server bundle. Stopping the bundle shuts the server down.
 */
public class Activator implements BundleActivator {

    private static Activator plugin;

    private BundleContext context;

    public static Activator getDefault() {
        return plugin;
    }

    public Bundle getBundle() {
        // Valid only between start and stop; outside that window the context is null.
        return context.getBundle();
    }

    @Override
    public void start(BundleContext context) throws Exception {
        this.context = context;
        plugin = this;
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // The finally block clears both fields even if disposing the server throws.
        try {
            MDWorkbenchServerImpl.INSTANCE.dispose();
        } finally {
            plugin = null;
            this.context = null;
        }
    }

}
