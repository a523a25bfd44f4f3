package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.osgi.Activator;
import com.dorlenex.mdw.internal.server.utils.DocumentUtils;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.LaunchManager;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.services.Service;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Saves the waiting launches in the server state location, so that a restart puts them back in
 * the queue. A launch is saved as its service and the string values of the request properties it
 * is built from again: the service parameters, the request URI, the status location, the client
 * address and the encryption of password arguments. Other headers (credentials among them) are
 * not saved.
 */
final class LaunchQueueLifecycle {

    /**
     * Writes the given waiting launches, in queue order. Failures are logged.
     */
    static void writeScheduledLaunches(final List<LiveLaunch> launches) {
        try {
            DocumentUtils.writeDocument(getLocation(), new DocumentUtils.DocumentRunnable() {
                @Override
                public void run(Document document) {
                    Element root = document.createElement("launches"); //$NON-NLS-1$
                    document.appendChild(root);
                    for (LiveLaunch launch : launches) {
                        Element launchNode = document.createElement("launch"); //$NON-NLS-1$
                        launchNode.setAttribute("serviceId", launch.getServiceId()); //$NON-NLS-1$
                        PropertySet properties = launch.getProperties();
                        for (String name : getSavedNames(launch)) {
                            Object value = properties.getProperty(name);
                            if (value instanceof String) {
                                Element propertyNode = document.createElement("property"); //$NON-NLS-1$
                                propertyNode.setAttribute("name", name); //$NON-NLS-1$
                                propertyNode.setAttribute("value", (String) value); //$NON-NLS-1$
                                launchNode.appendChild(propertyNode);
                            }
                        }
                        root.appendChild(launchNode);
                    }
                }
            });
        } catch (Throwable e) {
            MDWorkbenchServer.INSTANCE.getLogger().error("Failed to save scheduled launches", e); //$NON-NLS-1$
        }
    }

    /**
     * Reads the launches saved by {@link #writeScheduledLaunches}. A launch whose service no longer
     * exists is dropped. Failures are logged and give no launch.
     */
    static List<LiveLaunch> readScheduledLaunches(ServletContext context) {
        final List<LiveLaunch> result = new ArrayList<LiveLaunch>();
        final File location = getLocation();
        try {
            DocumentUtils.readDocument(location, new DocumentUtils.DocumentRunnable() {
                @Override
                public void run(Document document) {
                    for (Node node : DocumentUtils.toList(document.getDocumentElement().getChildNodes())) {
                        if (node instanceof Element && "launch".equals(((Element) node).getTagName())) { //$NON-NLS-1$
                            String serviceId = ((Element) node).getAttribute("serviceId"); //$NON-NLS-1$
                            Service service = MDWorkbenchServer.INSTANCE.getServicesManager().getService(serviceId);
                            if (service == null) {
                                MDWorkbenchServer.INSTANCE.getLogger().error("Cannot restore a launch of an unknown service: " + serviceId); //$NON-NLS-1$
                                continue;
                            }
                            PropertySet properties = new DefaultPropertySet();
                            for (Node property : DocumentUtils.toList(node.getChildNodes())) {
                                if (property instanceof Element) {
                                    properties.setProperty(((Element) property).getAttribute("name"), ((Element) property).getAttribute("value")); //$NON-NLS-1$ //$NON-NLS-2$
                                }
                            }
                            result.add(new LiveLaunch(service, properties));
                        }
                    }
                }
            });
        } catch (Throwable e) {
            MDWorkbenchServer.INSTANCE.getLogger().error("Failed to read scheduled launches: " + location, e); //$NON-NLS-1$
        }
        return result;
    }

    private static List<String> getSavedNames(LiveLaunch launch) {
        List<String> names = new ArrayList<String>();
        for (Parameter parameter : launch.getService().getParameters()) {
            names.add(parameter.getName());
        }
        names.add(LaunchManager.OPTION_HTTP_REQUEST_URI);
        names.add("Status-Location"); //$NON-NLS-1$
        names.add("launch.httpRequest.remoteAddr"); //$NON-NLS-1$
        names.add("encryptionAlgorithm"); //$NON-NLS-1$
        names.add("encryptionIV"); //$NON-NLS-1$
        return names;
    }

    private static File getLocation() {
        return new File(MDWorkbenchServerImpl.INSTANCE.getPreferences().getStateLocation(Activator.getDefault().getBundle()), "launches"); //$NON-NLS-1$
    }

    private LaunchQueueLifecycle() {
    }

}
