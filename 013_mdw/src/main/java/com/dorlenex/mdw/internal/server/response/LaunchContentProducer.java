/*
 * Serializes one launch to a NodeWriter as a single document. It writes identity and state,
 * request, start and end times with their duration, inherited properties, arguments named after
 * the owning service's parameters, status properties, log entries and, once present, the result
 * with its generated files. write fixes the order of these sections, and each helper opens and
 * closes its own array or node, so the writer's nesting stays balanced. A DatatypeFactory is
 * created at most once per producer and reused for every duration it formats.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.Argument;
import com.dorlenex.mdw.server.launch.GeneratedFile;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.launch.LaunchResult;
import com.dorlenex.mdw.server.launch.LogEntry;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.storage.NodeWriter;
import com.dorlenex.mdw.server.storage.Storage;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;

class LaunchContentProducer extends AbstractContentProducer {
    
    private final Launch launch;
    /**
     * Null until the first duration is formatted; getDatatypeFactory fills it.
     */
    private DatatypeFactory datatypeFactory;
    
    LaunchContentProducer(DiscoveryHelper discoveryHelper, Launch launch) {
        super(discoveryHelper);
        this.launch = launch;
    }
    
    /**
     * Emits one node inside the "launch" document and closes every node and array it opens before
     * returning. This balance matters for a writer such as XMLNodeWriter, which names unnamed
     * nodes after the enclosing array.
     */
    @Override
    protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
        writer.startDocument("launch");
        writer.startNode();
        writer.write("id", launch.getId());
        writer.write("uri", getDiscoveryHelper().getLaunch(launch));
        writer.write("service", launch.getServiceId());
        writer.write("state", launch.getState().getName());
        writer.write("requestNumber", String.valueOf(launch.getRequestNumber()));
        this.writeTime(writer, "requestTime", launch.getRequestTime());
        this.writeTime(writer, "startTime", launch.getStartTime());
        this.writeTime(writer, "endTime", launch.getEndTime());
        // The launch's own duration runs from start to end time, so a launch that has not finished
        // (end time 0) gets no duration.
        this.writeDuration(writer, "duration", launch.getStartTime(), launch.getEndTime());
        writeProperties(writer, options, launch);
        writeArguments(writer);
        writeStatusProperties(writer);
        writeLog(writer);
        writeResult(writer);
        writer.endNode();
        writer.endDocument();
    }
    
    /**
     * Lists the launch's arguments in order, naming each after the service parameter at the same
     * index.
     */
    private void writeArguments(NodeWriter writer) throws IOException {
        Service service = MDWorkbenchServer.INSTANCE.getServicesManager().getService(launch.getServiceId());
        // When the service id no longer resolves to a service, the empty list makes every argument
        // take a positional name.
        List<Parameter> parameters = (service != null) ? service.getParameters() : Collections.emptyList();
        writer.startArray("arguments");
        List<Argument> arguments = launch.getArguments();
        for (int i=0; i<arguments.size(); i++) {
            writer.startNode();
            String name;
            // Example: a service with parameters "in" and "out" and a launch with three arguments
            // gives the names "in", "out" and "arg2".
            if (i >= parameters.size()) {
                // no matching service parameter: use a positional name
                name = "arg" + i;
            } else {
                name = parameters.get(i).getName();
            }
            writer.write("name", name);
            writer.write("value", arguments.get(i).getValueDescriptor());
            writer.endNode();
        }
        writer.endArray();
    }
    
    /**
     * Writes each status property as a name/value node, in the order getPropertyNames returns
     * them.
     */
    private void writeStatusProperties(NodeWriter writer) throws IOException {
        writer.startArray("status");
        PropertySet properties = launch.getStatusProperties();
        for (String name : properties.getPropertyNames()) {
            Object value = properties.getProperty(name);
            writer.startNode();
            writer.write("name", name);
            // A null property value is passed on as null, not as the string "null".
            writer.write("value", (value != null) ? value.toString() : null);
            writer.endNode();
        }
        writer.endArray();
    }
    
    private void writeLog(NodeWriter writer) throws IOException {
        writer.startArray("logEntries");
        for (LogEntry entry : launch.getLogEntries()) {
            writer.startNode();
            writer.write("kind", entry.getKind().getName());
            writer.write("message", entry.getMessage());
            this.writeTime(writer, "time", entry.getTime());
            // Each entry's duration is measured from the launch start time, not from the previous
            // entry.
            this.writeDuration(writer, "duration", launch.getStartTime(), entry.getTime());
            writer.endNode();
        }
        writer.endArray();
    }
    
    /**
     * Writes nothing at all while the launch has no result. Otherwise it writes a "result" node
     * with the optional storage URI and a "files" array.
     */
    private void writeResult(NodeWriter writer) throws IOException {
        LaunchResult result = launch.getResult();
        if (result == null) {
            return;
        }
        // Named explicitly because it is a single node, not an entry of an array.
        writer.startNode("result");
        Storage storage = result.getStorage();
        if (storage != null) {
            writer.write("uri", getDiscoveryHelper().getStorage(storage));
        }
        writer.startArray("files");
        for (GeneratedFile file : result.getGeneratedFiles()) {
            writer.startNode();
            writer.write("path", file.getPath());
            Storage fileStorage = file.getStorage();
            // Files without storage are still listed, just with no uri.
            if (fileStorage != null) {
                writer.write("uri", getDiscoveryHelper().getStorage(fileStorage));
            }
            writer.endNode();
        }
        writer.endArray();
        writer.endNode();
    }
    
    /**
     * A time of 0 marks an unset timestamp and is left out; any other value is taken as epoch
     * milliseconds and passed to DateUtils.
     */
    private void writeTime(NodeWriter writer, String name, long value) throws IOException {
        if (value == 0L) {
            return;
        }
        writer.write(name, DateUtils.format(new Date(value)));
    }
    
    /**
     * A DatatypeConfigurationException from creating the factory reaches writeDuration, which then
     * leaves the duration out. The field stays null after such a failure, so the next call tries
     * again.
     */
    private DatatypeFactory getDatatypeFactory() throws DatatypeConfigurationException {
        if (datatypeFactory == null) {
            // created lazily on first use
            this.datatypeFactory = DatatypeFactory.newInstance();
        }
        return datatypeFactory;
    }
    
    /**
     * Writes the span between two epoch-millisecond times as an XML Schema day-time duration.
     * Example: start 1000 and end 91000 give 90000 ms, that is one minute thirty seconds.
     */
    private void writeDuration(NodeWriter writer, String name, long startTime, long endTime) throws IOException {
        // Unset times (0), or an end before the start, give no value rather than a negative
        // duration.
        if (startTime == 0L || endTime == 0L || endTime < startTime) {
            return;
        }
        try {
            Duration duration = getDatatypeFactory().newDurationDayTime(endTime - startTime);
            writer.write(name, duration.toString());
        }
        catch (DatatypeConfigurationException e) {
            // ignore duration in that case
        }
    }
}
