/*
 * Serves a requirements repository over HTTP for the tests, with all state in memory. The
 * constructor binds the loopback interface on a free port and sends every path under /rm to
 * handle. handle checks basic credentials, logs the request, reads the body and dispatches on
 * path, private flag and method. Artifacts are kept by request path, and their ETag is their
 * version number, raised by every PUT. Tests change the shared collections and flags directly
 * while handle runs on the server's own thread, hence the synchronized collections and volatile
 * fields.
 */
package com.dorlenex.oslc.app.dng;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import jakarta.json.Json;
import jakarta.json.JsonObjectBuilder;
import jakarta.json.JsonReader;
import jakarta.json.JsonString;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.Seq;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.util.ResourceUtils;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.eclipse.lyo.oslc4j.core.model.CreationFactory;
import org.eclipse.lyo.oslc4j.core.model.Dialog;
import org.eclipse.lyo.oslc4j.core.model.Property;
import org.eclipse.lyo.oslc4j.core.model.ResourceShape;
import org.eclipse.lyo.oslc4j.core.model.Service;
import org.eclipse.lyo.oslc4j.core.model.ServiceProvider;
import org.eclipse.lyo.oslc4j.core.model.ServiceProviderCatalog;
import org.eclipse.lyo.oslc4j.provider.jena.JenaModelHelper;

/**
 * A small DOORS Next (Jazz RM) server for the tests, on 127.0.0.1 and an ephemeral port. It holds
 * the artifacts in memory as RDF graphs and answers the OSLC and private requests of the DNG
 * client for real: root services, catalog and project services (with a requirement selection
 * dialog, whose page it does not serve), creation, reading, update with
 * ETags and deletion of requirements, the private artifact view (children, heading) and its
 * update, deletion tasks, the repository types and the correlator. Every request must carry the
 * basic credentials {@link #USER}/{@link #PASSWORD}; {@link #requests} lists the requests that
 * passed that check.
 */
public final class DngTestServer implements AutoCloseable {

    public static final String USER = "alice";
    public static final String PASSWORD = "secret";
    static final String RM = "http://open-services.net/ns/rm#";
    static final String RDM = "http://www.ibm.com/xmlns/rdm/rdf/";
    static final String OSLC = "http://open-services.net/ns/core#";

    /** An artifact: its public RDF graph, its version (ETag) and its private structure view. */
    public static final class Artifact {
        Model model;
        /**
         * Starts at 1, so a new artifact's ETag is "1"; each PUT adds one.
         */
        int version = 1;
        /**
         * Null until a private PUT sets it; while it is null, the private view has no isHeading.
         */
        Boolean heading;
        /**
         * The private view lists the children in this order. Only a private PUT or a test changes
         * it.
         */
        public final List<URI> children = new ArrayList<>();
    }

    private final HttpServer server;
    private final String base;
    /**
     * Keyed by request path with the /rm prefix, for example /rm/resources/TX_3. Insertion order
     * lets a test take the last key as the artifact created last.
     */
    public final Map<String, Artifact> artifacts = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, String> correlator = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Holds only requests that passed the credential check, each as the method and the URI with
     * its query, plus " private" when the request was marked so.
     */
    final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /**
     * Written by tests and read on the server's thread.
     */
    volatile String publisher = "http://jazz.net/application/rm";
    volatile boolean correlatorAvailable = true;
    /**
     * Served as is for /types and for private GETs below /types/.
     */
    private String typesDocument = "";
    /**
     * Shared by addArtifact and create, so both draw from one sequence of ids: TX_1, TX_2 and so
     * on.
     */
    private int nextId;
    private int nextTask;

    public DngTestServer() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Built from the port actually bound, so every URI the server hands out points back at
        // this instance.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/rm";
        server.createContext("/rm", this::handle);
        // With no executor set, requests are handled on a thread the server creates rather than on
        // the test's thread.
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public URI uri(String path) {
        // For example, uri("/types/_T1") gives the base, which ends in /rm, followed by
        // /types/_T1.
        return URI.create(base + path);
    }

    public URI rootServices() {
        return uri("/rootservices");
    }

    URI catalog() {
        return uri("/oslc_rm/catalog");
    }

    public URI project() {
        return uri("/oslc_rm/_P1/services.xml");
    }

    public URI requirementFactory() {
        // The project area URI is appended unencoded; handle matches only the path, so the query
        // never affects routing.
        return uri("/requirementFactory?projectURL=" + uri("/process/project-areas/_P1"));
    }

    URI requirementShape() {
        return uri("/types/_T1");
    }

    /** Sets the repository types document (rm:ObjectType, rm:AttributeType...) served at /types. */
    void setTypesDocument(String document) {
        this.typesDocument = document;
    }

    /** Stores an artifact of the given rdf:type and title, and returns its URI. */
    public URI addArtifact(String type, String title) {
        URI uri = uri("/resources/TX_" + (++nextId));
        Artifact artifact = new Artifact();
        artifact.model = ModelFactory.createDefaultModel();
        artifact.model.createResource(uri.toString(), artifact.model.createResource(type)).addProperty(DCTerms.title, title);
        // Stored under the path, which is the same key handle looks up from an incoming request.
        artifacts.put(uri.getPath(), artifact);
        return uri;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            boolean isPrivate = "private".equals(exchange.getRequestHeaders().getFirst("DoorsRP-Request-Type"));
            String expected = "Basic " + Base64.getEncoder().encodeToString((USER + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8));
            // The header must match exactly; any other scheme, user or password is refused.
            if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                // The challenge lets clients that wait for one resend with credentials; refused
                // requests are not logged.
                exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"rm\"");
                send(exchange, 401, null, null);
                return;
            }
            requests.add(method + " " + exchange.getRequestURI() + (isPrivate ? " private" : ""));
            // Rebuilt from the path alone, so a configuration context in the query is dropped and
            // the artifact is found by its plain URI.
            URI requestUri = uri(path.substring("/rm".length()));
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.equals("/rm/rootservices")) {
                sendModel(exchange, rootServicesModel(requestUri), null);
            } else if (path.equals("/rm/oslc_rm/catalog")) {
                ServiceProviderCatalog catalog = new ServiceProviderCatalog();
                catalog.setAbout(requestUri);
                catalog.setTitle("Requirements projects");
                ServiceProvider provider = new ServiceProvider();
                provider.setAbout(project());
                provider.setTitle("Project 1");
                catalog.addServiceProvider(provider);
                sendModel(exchange, JenaModelHelper.createJenaModel(new Object[] { catalog }), null);
            } else if (path.equals("/rm/oslc_rm/_P1/services.xml")) {
                sendModel(exchange, JenaModelHelper.createJenaModel(new Object[] { serviceProvider() }), null);
            } else if (path.equals("/rm/types") || (path.startsWith("/rm/types/") && isPrivate)) {
                send(exchange, 200, "application/rdf+xml", typesDocument.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/rm/types/")) {
                sendModel(exchange, JenaModelHelper.createJenaModel(new Object[] { requirementShapeResource() }), null);
            } else if (path.equals("/rm/correlator") && method.equals("POST")) {
                correlate(exchange, body);
            } else if (path.equals("/rm/requirementFactory") && method.equals("POST")) {
                create(exchange, body);
            } else if (path.startsWith("/rm/tasks/")) {
                Model model = ModelFactory.createDefaultModel();
                model.createResource(requestUri.toString())
                        .addProperty(model.createProperty(RDM, "state"), model.createResource(RDM + "state#COMPLETE"))
                        .addLiteral(model.createProperty(RDM, "taskProgress"), 100);
                sendModel(exchange, model, null);
            } else if (artifacts.containsKey(path)) {
                artifact(exchange, method, isPrivate, requestUri, body);
            } else {
                send(exchange, 404, null, null);
            }
        } catch (Exception e) {
            // Any failure while handling becomes a 500 that carries the exception's text.
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Model rootServicesModel(URI requestUri) {
        Model model = ModelFactory.createDefaultModel();
        // The publisher's identifier is the field tests may change, and its title is fixed.
        Resource publisherResource = model.createResource(model.createResource(OSLC + "Publisher"))
                .addProperty(DCTerms.identifier, publisher)
                .addProperty(DCTerms.title, "Requirements Management");
        model.createResource(requestUri.toString())
                .addProperty(DCTerms.title, "Requirements Management root services")
                .addProperty(model.createProperty(OSLC, "publisher"), publisherResource)
                .addProperty(model.createProperty("http://open-services.net/xmlns/rm/1.0/", "rmServiceProviders"), model.createResource(catalog().toString()));
        return model;
    }

    private ServiceProvider serviceProvider() throws Exception {
        ServiceProvider provider = new ServiceProvider();
        provider.setAbout(project());
        provider.setTitle("Project 1");
        Service service = new Service(URI.create(RM));
        CreationFactory factory = new CreationFactory("Requirement", requirementFactory());
        factory.addResourceType(URI.create(RM + "Requirement"));
        factory.addResourceShape(requirementShape());
        service.addCreationFactory(factory);
        Dialog picker = new Dialog("Requirement", uri("/pickers/requirement"));
        picker.addUsage(URI.create(OSLC + "default"));
        service.addSelectionDialog(picker);
        provider.addService(service);
        return provider;
    }

    private ResourceShape requirementShapeResource() throws Exception {
        ResourceShape shape = new ResourceShape(requirementShape());
        shape.setTitle("Requirement");
        shape.addDescribeItem(URI.create(RM + "Requirement"));
        Property title = new Property("title", org.eclipse.lyo.oslc4j.core.model.Occurs.ExactlyOne, URI.create(DCTerms.title.getURI()), org.eclipse.lyo.oslc4j.core.model.ValueType.XMLLiteral);
        shape.addProperty(title);
        return shape;
    }

    private void correlate(HttpExchange exchange, byte[] body) throws IOException {
        // DngArtifactTest expects CorrelatorService to keep the URI and mark itself disabled after
        // this 404.
        if (!correlatorAvailable) {
            send(exchange, 404, null, null);
            return;
        }
        JsonObjectBuilder answer = Json.createObjectBuilder();
        // The body is a JSON array of legacy URIs, and the answer maps each known one to its
        // current URI, leaving unknown ones out. With a→x stored, ["a","b"] gets {"a":"x"}.
        try (JsonReader reader = Json.createReader(new StringReader(new String(body, StandardCharsets.UTF_8)))) {
            for (JsonString legacy : reader.readArray().getValuesAs(JsonString.class)) {
                String current = correlator.get(legacy.getString());
                if (current != null) {
                    answer.add(legacy.getString(), current);
                }
            }
        }
        send(exchange, 200, "application/json", answer.build().toString().getBytes(StandardCharsets.UTF_8));
    }

    private void create(HttpExchange exchange, byte[] body) throws IOException {
        // Relative URIs in the body resolve against the factory URI.
        Model model = read(body, base + "/requirementFactory");
        List<Resource> subjects = model.listSubjectsWithProperty(RDF.type, model.createResource(RM + "Requirement")).toList();
        // The body must describe exactly one requirement; none or several get 400 and nothing is
        // stored.
        if (subjects.size() != 1) {
            send(exchange, 400, null, null);
            return;
        }
        URI uri = uri("/resources/TX_" + (++nextId));
        // Renames that subject, whatever URI or blank node the client gave it, to the new artifact
        // URI throughout the graph.
        ResourceUtils.renameResource(subjects.get(0), uri.toString());
        Artifact artifact = new Artifact();
        artifact.model = model;
        artifacts.put(uri.getPath(), artifact);
        exchange.getResponseHeaders().add("Location", uri.toString());
        // Answers 201 with the new URI in Location and ETag "1", the version a new Artifact starts
        // at.
        exchange.getResponseHeaders().add("ETag", etag(artifact));
        send(exchange, 201, null, null);
    }

    private void artifact(HttpExchange exchange, String method, boolean isPrivate, URI uri, byte[] body) throws IOException {
        Artifact artifact = artifacts.get(uri.getPath());
        switch (method) {
        case "GET":
            // A private GET gets the generated structure view and a public one the stored graph;
            // both carry the current ETag.
            sendModel(exchange, isPrivate ? artifactView(uri, artifact) : artifact.model, artifact);
            return;
        case "PUT":
            String ifMatch = exchange.getRequestHeaders().getFirst("If-Match");
            // Without If-Match, the PUT is accepted unconditionally; a mismatching one gets 412
            // and nothing changes.
            if (ifMatch != null && !ifMatch.equals(etag(artifact))) {
                send(exchange, 412, null, null);
                return;
            }
            // Parsed with the artifact URI as base, so relative references resolve to the
            // artifact.
            Model model = read(body, uri.toString());
            if (isPrivate) {
                updateView(model, uri, artifact);
            } else {
                // Subjects with the artifact's path but another host or query, such as a URI
                // carrying a configuration context, are renamed to the plain artifact URI so that
                // later GETs find them.
                for (Resource subject : model.listSubjects().toList()) {
                    if (subject.isURIResource() && URI.create(subject.getURI()).getPath().equals(uri.getPath())) {
                        ResourceUtils.renameResource(subject, uri.toString());
                    }
                }
                // The body replaces the whole graph, so any property left out of it is lost;
                // heading and children are untouched.
                artifact.model = model;
            }
            // Both kinds of PUT raise the version, so the old ETag is stale either way.
            artifact.version++;
            exchange.getResponseHeaders().add("ETag", etag(artifact));
            send(exchange, 200, null, null);
            return;
        case "DELETE":
            artifacts.remove(uri.getPath());
            if (isPrivate) {
                // A private DELETE answers 202 with a task URI in Location, and the /tasks/ route
                // then reports that task complete.
                exchange.getResponseHeaders().add("Location", uri("/tasks/" + (++nextTask)).toString());
                send(exchange, 202, null, null);
            } else {
                send(exchange, 200, null, null);
            }
            return;
        default:
            send(exchange, 405, null, null);
        }
    }

    /** The private view of an artifact: rm:Artifact with its heading flag and ordered children. */
    private static Model artifactView(URI uri, Artifact artifact) {
        Model model = ModelFactory.createDefaultModel();
        Resource resource = model.createResource(uri.toString(), model.createResource(RDM + "Artifact"));
        if (artifact.heading != null) {
            resource.addLiteral(model.createProperty(RDM, "isHeading"), artifact.heading.booleanValue());
        }
        // An rdf:Seq keeps the children in list order as its numbered members.
        Seq seq = model.createSeq();
        for (URI child : artifact.children) {
            seq.add(model.createResource(child.toString()));
        }
        // Always present, as an empty Seq when there are no children.
        resource.addProperty(model.createProperty(RDM, "children"), seq);
        return model;
    }

    private static void updateView(Model model, URI uri, Artifact artifact) {
        Resource resource = model.getResource(uri.toString());
        Statement heading = resource.getProperty(model.createProperty(RDM, "isHeading"));
        // A body without isHeading leaves the stored flag as it was, and the same holds for
        // children below.
        if (heading != null) {
            artifact.heading = heading.getBoolean();
        }
        Statement children = resource.getProperty(model.createProperty(RDM, "children"));
        if (children != null) {
            // The Seq from the body replaces the old list entirely, in its member order.
            artifact.children.clear();
            for (RDFNode child : children.getResource().as(Seq.class).iterator().toList()) {
                artifact.children.add(URI.create(child.asResource().getURI()));
            }
        }
    }

    private static Model read(byte[] body, String baseUri) {
        Model model = ModelFactory.createDefaultModel();
        RDFDataMgr.read(model, new ByteArrayInputStream(body), baseUri, Lang.RDFXML);
        return model;
    }

    private static String etag(Artifact artifact) {
        // Version 2 gives "2", quotes included, as an HTTP entity tag.
        return "\"" + artifact.version + "\"";
    }

    private static void sendModel(HttpExchange exchange, Model model, Artifact artifact) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Serialized in full before any header is sent, so the exact length is known.
        RDFDataMgr.write(out, model, RDFFormat.RDFXML_PLAIN);
        if (artifact != null) {
            exchange.getResponseHeaders().add("ETag", etag(artifact));
        }
        send(exchange, 200, "application/rdf+xml", out.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().add("Content-Type", contentType);
        }
        // -1 tells HttpExchange there is no body; otherwise the exact length is declared before
        // writing.
        exchange.sendResponseHeaders(status, (body == null) ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        // Closing ends the exchange, also when there was no body to write.
        exchange.close();
    }
}
