package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.LaunchContext;
import com.dorlenex.mdw.server.launch.LaunchInterceptor;

/**
 * Superclass for launch interceptors.
 */
abstract class AbstractLaunchInterceptor implements LaunchInterceptor {

    /**
     * Returns the discovery helper matching the request URI of the given launch.
     */
    final DiscoveryHelper getDiscoveryHelper(LaunchContext context) {
        // A launch with no recorded request URI passes null on as the lookup key.
        String requestUri = context.getProperties().getProperty("launch.httpRequest.uri", null);
        return MDWorkbenchServer.INSTANCE.getDiscoveryHelper(requestUri);
    }

}
