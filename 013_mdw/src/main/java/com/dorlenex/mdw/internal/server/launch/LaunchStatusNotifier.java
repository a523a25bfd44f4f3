package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.server.response.ContentProducerFactory;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.storage.ContentProducer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts the JSON document of an ended launch to the URL the client gave in its "Status-Location"
 * header or parameter, when that URL is on the client's own host, without following redirects. It
 * runs in its own thread, and failures are only logged.
 */
class LaunchStatusNotifier implements Runnable {

    /**
     * Starts the notification of the given launch, if it has a status location.
     */
    static void schedule(LiveLaunch launch) {
        if (StringUtils.isEmpty(launch.getStatusRequestor())) {
            return;
        }
        new Thread(new LaunchStatusNotifier(launch), "Launch Status Notifier").start(); //$NON-NLS-1$
    }

    private final LiveLaunch launch;

    private LaunchStatusNotifier(LiveLaunch launch) {
        this.launch = launch;
    }

    @Override
    public void run() {
        String statusLocation = launch.getStatusRequestor();
        try {
            URL url = new URL(statusLocation);
            if (!launch.isRequestedFrom(url.getHost())) {
                MDWorkbenchServer.INSTANCE.getLogger().error("Launch status not sent, Status-Location is not on the requesting client: " + statusLocation); //$NON-NLS-1$
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST"); //$NON-NLS-1$
            connection.addRequestProperty("Content-Type", "application/json"); //$NON-NLS-1$ //$NON-NLS-2$
            write(connection, createContentProducer());

            // ensure the status location is reached
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                StringBuilder buffer = new StringBuilder();
                buffer.append("Launch status notification failed: "); //$NON-NLS-1$
                buffer.append("HTTP Status " + responseCode + " (" + connection.getResponseMessage() + ") "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                buffer.append("replied by: " + statusLocation); //$NON-NLS-1$
                MDWorkbenchServer.INSTANCE.getLogger().error(buffer.toString());
            }
        } catch (Throwable e) {
            MDWorkbenchServer.INSTANCE.getLogger().error("Failed to send launch status to Status-Location", e); //$NON-NLS-1$
        }
    }

    private ContentProducer createContentProducer() {
        String launchUrl = launch.getProperties().getProperty("launch.httpRequest.uri", null); //$NON-NLS-1$
        DiscoveryHelper helper = MDWorkbenchServer.INSTANCE.getDiscoveryHelper(launchUrl);
        return new ContentProducerFactory(helper).createLaunch(launch);
    }

    private void write(HttpURLConnection connection, ContentProducer producer) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        try {
            Map<Object, Object> options = new HashMap<Object, Object>();
            options.put("Content-Type", "application/json"); //$NON-NLS-1$ //$NON-NLS-2$
            is = producer.getContents(options);
            os = connection.getOutputStream();
            IOUtils.copy(is, os);
        } finally {
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(os);
        }
    }

}
