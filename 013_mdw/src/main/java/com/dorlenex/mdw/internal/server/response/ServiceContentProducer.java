/*
 * Serializes a service: its identity, URIs for itself and for launching it, descriptive fields,
 * configured version and launcher page, and its kind. Rule-set services also get the rule they
 * run. Then come its properties and its parameters, each with their own properties. write wraps
 * writeService in a "service" document, and the services list calls writeService directly, so both
 * share one layout.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.internal.server.services.ServiceImpl;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.services.NamedElement;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.services.ServiceKind;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.util.Map;

class ServiceContentProducer extends AbstractContentProducer {
    
    private final Service service;
    
    ServiceContentProducer(DiscoveryHelper discoveryHelper, Service service) {
        super(discoveryHelper);
        this.service = service;
    }
    
    @Override
    protected void write(NodeWriter writer, Map<?, ?> options) throws IOException {
        writer.startDocument("service");
        writeService(writer, options);
        writer.endDocument();
    }
    
    // called by ServicesContentProducer, non private for that purpose
    void writeService(NodeWriter writer, Map<?, ?> options) throws IOException {
        // The node takes its name from the array or document the caller opened, so writeService
        // must run inside one.
        writer.startNode();
        writer.write("id", service.getId());
        writer.write("uri", getDiscoveryHelper().getService(service));
        writer.write("launchFactory", getDiscoveryHelper().getLaunch(service));
        writer.write("name", service.getName());
        writer.write("description", service.getDescription());
        // Both casts require the service to be a ServiceImpl; any other Service implementation
        // fails here with ClassCastException.
        writer.write("version", ((ServiceImpl) service).getConfiguration().getServiceVersion());
        writer.write("launcherPage", ((ServiceImpl) service).getLauncherPage());
        writer.write("kind", service.getKind().name());
        if (service.getKind() == ServiceKind.RULESET) {
            // The rule is written as rule-set name and rule name joined by a dot; for example,
            // "checks" and "validate" give "checks.validate".
            writer.write("rule", service.getRuleSetName() + "." + service.getRuleName());
        }
        writeProperties(writer, options, service);
        // There are two overloads: the inherited one takes the request options, and this private
        // one lists the service's own named-element properties.
        writeProperties(writer, service);
        writer.startArray("parameters");
        for (Parameter parameter : service.getParameters()) {
            writer.startNode();
            writer.write("name", parameter.getName());
            writer.write("type", parameter.getType());
            writeProperties(writer, parameter);
            writer.endNode();
        }
        writer.endArray();
        writer.endNode();
    }
    
    private void writeProperties(NodeWriter writer, NamedElement element) throws IOException {
        // Elements without properties get no properties array, not an empty one.
        if (element.getPropertyNames().isEmpty()) {
            return;
        }
        writer.startArray("properties");
        for (String name : element.getPropertyNames()) {
            writer.startNode();
            writer.write("name", name);
            writer.write("value", element.getPropertyValue(name));
            writer.endNode();
        }
        writer.endArray();
    }
}
