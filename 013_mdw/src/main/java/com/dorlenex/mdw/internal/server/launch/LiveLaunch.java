package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.server.launch.Argument;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.launch.LaunchContext;
import com.dorlenex.mdw.server.launch.LaunchManager;
import com.dorlenex.mdw.server.launch.LaunchResult;
import com.dorlenex.mdw.server.launch.LaunchState;
import com.dorlenex.mdw.server.launch.LogEntry;
import com.dorlenex.mdw.server.launch.LogEntryKind;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.services.Service;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * A launch from its request until it is saved as terminated. It is also the context handed to the
 * launch interceptors. Once saved, it is read back as a {@link TerminatedLaunch}.
 */
public class LiveLaunch implements Launch, LaunchContext {

    private static final AtomicInteger REQUEST_COUNTER = new AtomicInteger();

    private final String id;
    private final Service service;
    /**
     * The request properties (request parameters and headers).
     */
    private final PropertySet properties;
    /**
     * Options handed to the evaluation context.
     */
    private final PropertySet contextOptions = new DefaultPropertySet();
    private final PropertySet statusProperties = new DefaultPropertySet();
    /**
     * Arguments by parameter name, in the order they were set.
     */
    private final Map<String, Argument> arguments = new LinkedHashMap<String, Argument>();
    private final List<LogEntry> logEntries = new ArrayList<LogEntry>();
    private final int requestNumber;
    private final long requestTime;
    private volatile LaunchState state = LaunchState.WAITING;
    private volatile LaunchResult result;
    private volatile long startTime;
    private volatile long endTime;

    LiveLaunch(Service service, PropertySet properties) {
        this.id = UUID.randomUUID().toString();
        this.service = service;
        this.properties = copy(properties);
        this.requestNumber = REQUEST_COUNTER.incrementAndGet();
        this.requestTime = System.currentTimeMillis();
        // the evaluation fills the status through this option
        this.contextOptions.setProperty(LaunchManager.OPTION_STATUS, statusProperties);
    }

    /**
     * The container recycles a request once it is answered, while a launch reads its properties
     * until it ends (and when the queue is saved): the properties are copied when the launch is
     * created. As through the request property set, a request parameter comes before a header of
     * the same name, and both before a property set on the given set. The address of the client
     * is set last, so that no header or parameter stands for it.
     */
    private static PropertySet copy(PropertySet properties) {
        PropertySet copy = new DefaultPropertySet();
        for (String name : properties.getPropertyNames()) {
            copy.setProperty(name, properties.getProperty(name));
        }
        Object request = properties.getProperty(LaunchManager.OPTION_HTTP_REQUEST);
        if (request instanceof HttpServletRequest) {
            HttpServletRequest httpRequest = (HttpServletRequest) request;
            for (String name : Collections.list(httpRequest.getHeaderNames())) {
                copy.setProperty(name, httpRequest.getHeader(name));
            }
            for (String name : Collections.list(httpRequest.getParameterNames())) {
                copy.setProperty(name, httpRequest.getParameter(name));
            }
            copy.setProperty("launch.httpRequest.remoteAddr", httpRequest.getRemoteAddr()); //$NON-NLS-1$
        }
        return copy;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Service getService() {
        return service;
    }

    @Override
    public String getServiceId() {
        return service.getId();
    }

    @Override
    public PropertySet getProperties() {
        return properties;
    }

    PropertySet getContextOptions() {
        return contextOptions;
    }

    /**
     * Returns the URL that the launch status is posted to once the launch ends, given by the
     * "Status-Location" request header or parameter, or null.
     */
    String getStatusRequestor() {
        return properties.getProperty("Status-Location", null); //$NON-NLS-1$
    }

    /**
     * Whether the given host, by the address that a connection to it takes, is the client that
     * requested this launch, the only one its status is posted to.
     */
    boolean isRequestedFrom(String host) throws UnknownHostException {
        String client = properties.getProperty("launch.httpRequest.remoteAddr", null); //$NON-NLS-1$
        return (client != null) && InetAddress.getByName(host).equals(InetAddress.getByName(client));
    }

    @Override
    public synchronized Argument getArgument(String name) {
        return arguments.get(name);
    }

    @Override
    public synchronized void setArgument(String name, Argument argument) {
        arguments.put(name, argument);
    }

    /**
     * Arguments of the service parameters come first, in parameter order, then any other one in
     * the order it was set.
     */
    @Override
    public synchronized List<Argument> getArguments() {
        Map<String, Argument> remaining = new LinkedHashMap<String, Argument>(arguments);
        List<Argument> result = new ArrayList<Argument>();
        for (Parameter parameter : service.getParameters()) {
            Argument argument = remaining.remove(parameter.getName());
            if (argument != null) {
                result.add(argument);
            }
        }
        result.addAll(remaining.values());
        return result;
    }

    @Override
    public LaunchState getState() {
        return state;
    }

    /**
     * Entering RUNNING sets the start time; entering an end state sets the end time.
     */
    void setState(LaunchState state) {
        this.state = state;
        if (state == LaunchState.RUNNING) {
            startTime = System.currentTimeMillis();
        } else if (state != LaunchState.WAITING) {
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public PropertySet getStatusProperties() {
        return statusProperties;
    }

    @Override
    public List<LogEntry> getLogEntries() {
        synchronized (logEntries) {
            return Collections.unmodifiableList(new ArrayList<LogEntry>(logEntries));
        }
    }

    void addLogEntry(LogEntry entry) {
        synchronized (logEntries) {
            logEntries.add(entry);
        }
    }

    /**
     * Replaces the message of the last entry when it is a progress entry, else adds one.
     */
    void replaceProgress(String name) {
        if (name == null || name.length() == 0) {
            return;
        }
        synchronized (logEntries) {
            int last = logEntries.size() - 1;
            if (last >= 0 && logEntries.get(last).getKind() == LogEntryKind.PROGRESS) {
                logEntries.set(last, new LogEntryImpl(LogEntryKind.PROGRESS, name));
            } else {
                logEntries.add(new LogEntryImpl(LogEntryKind.PROGRESS, name));
            }
        }
    }

    @Override
    public LaunchResult getResult() {
        return result;
    }

    void setResult(LaunchResult result) {
        this.result = result;
    }

    @Override
    public long getRequestTime() {
        return requestTime;
    }

    @Override
    public int getRequestNumber() {
        return requestNumber;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public void cancel() {
        ((LaunchManagerImpl) MDWorkbenchServerImpl.INSTANCE.getLaunchManager()).cancel(this);
    }

    /**
     * Writes this launch in the form {@link TerminatedLaunch#read} reads.
     */
    void writeTerminated(OutputStream os) throws IOException {
        try {
            XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(os, "UTF-8"); //$NON-NLS-1$
            writer.writeStartDocument("UTF-8", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
            writer.writeStartElement("launch"); //$NON-NLS-1$
            writer.writeAttribute("id", id); //$NON-NLS-1$
            writer.writeAttribute("serviceId", getServiceId()); //$NON-NLS-1$
            writer.writeAttribute("state", state.getName()); //$NON-NLS-1$
            writer.writeAttribute("requestNumber", String.valueOf(requestNumber)); //$NON-NLS-1$
            writer.writeAttribute("requestTime", String.valueOf(requestTime)); //$NON-NLS-1$
            writer.writeAttribute("startTime", String.valueOf(startTime)); //$NON-NLS-1$
            writer.writeAttribute("endTime", String.valueOf(endTime)); //$NON-NLS-1$
            for (Argument argument : getArguments()) {
                writer.writeEmptyElement("argument"); //$NON-NLS-1$
                writeAttribute(writer, "value", argument.getValueDescriptor()); //$NON-NLS-1$
            }
            for (String name : statusProperties.getPropertyNames()) {
                Object value = statusProperties.getProperty(name);
                writer.writeEmptyElement("status"); //$NON-NLS-1$
                writer.writeAttribute("name", name); //$NON-NLS-1$
                writeAttribute(writer, "value", (value != null) ? value.toString() : null); //$NON-NLS-1$
            }
            for (LogEntry entry : getLogEntries()) {
                writer.writeEmptyElement("log"); //$NON-NLS-1$
                writer.writeAttribute("kind", entry.getKind().getName()); //$NON-NLS-1$
                writeAttribute(writer, "message", entry.getMessage()); //$NON-NLS-1$
                writer.writeAttribute("time", String.valueOf(entry.getTime())); //$NON-NLS-1$
            }
            LaunchResult launchResult = result;
            if (launchResult instanceof LaunchResultImpl) {
                writer.writeStartElement("result"); //$NON-NLS-1$
                writer.writeAttribute("storageId", ((LaunchResultImpl) launchResult).getStorageId()); //$NON-NLS-1$
                for (Object file : launchResult.getGeneratedFiles()) {
                    writer.writeEmptyElement("file"); //$NON-NLS-1$
                    writer.writeAttribute("path", ((GeneratedFileImpl) file).getPath()); //$NON-NLS-1$
                    writer.writeAttribute("storageId", ((GeneratedFileImpl) file).getStorageId()); //$NON-NLS-1$
                }
                writer.writeEndElement();
            }
            writer.writeEndElement();
            writer.writeEndDocument();
            writer.close();
        } catch (XMLStreamException e) {
            throw new IOException(e.toString(), e);
        }
    }

    /**
     * A null value is left out, so it reads back as null.
     */
    private static void writeAttribute(XMLStreamWriter writer, String name, String value) throws XMLStreamException {
        if (value != null) {
            writer.writeAttribute(name, value);
        }
    }

    @Override
    public String toString() {
        return id;
    }

}
