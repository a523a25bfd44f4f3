/*
 * Lists the launches in the launch manager's queue whose service matches the kind filter given at
 * construction. For each one it writes a summary node with id, URI, service, state, request number
 * and the request and start times. Unlike the single-launch document, it writes no end time,
 * duration, arguments or log.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.internal.server.launch.LaunchManagerImpl;
import com.dorlenex.mdw.internal.server.launch.LiveLaunch;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.services.ServiceKind;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

class LaunchesContentProducer extends ServicesBasedContentProducer {
    
    LaunchesContentProducer(DiscoveryHelper discoveryHelper, ServiceKind kind) {
        super(discoveryHelper, kind);
    }
    
    @Override
    protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
        // The cast to LaunchManagerImpl is needed to reach getLaunchQueue; any other manager
        // implementation fails here with ClassCastException.
        LaunchManagerImpl manager = (LaunchManagerImpl) MDWorkbenchServer.INSTANCE.getLaunchManager();
        
        writer.startDocument("document");
        writer.startNode();
        writer.startArray("launches");
        for (LiveLaunch launch : manager.getLaunchQueue()) {
            // isMatch keeps every launch when no kind was given.
            if (isMatch(launch.getService())) {
                writer.startNode();
                writer.write("id", launch.getId());
                writer.write("uri", getDiscoveryHelper().getLaunch(launch));
                writer.write("service", launch.getServiceId());
                writer.write("state", launch.getState().getName());
                writer.write("requestNumber", String.valueOf(launch.getRequestNumber()));
                this.writeTime(writer, "requestTime", launch.getRequestTime());
                this.writeTime(writer, "startTime", launch.getStartTime());
                writer.endNode();
            }
        }
        writer.endArray();
        writer.endNode();
        writer.endDocument();
    }
    
    /**
     * Same rule as the single-launch producer: 0 means unset and is left out.
     */
    private void writeTime(NodeWriter writer, String name, long value) throws IOException {
        if (value == 0L) {
            return;
        }
        writer.write(name, DateUtils.format(new Date(value)));
    }
}
