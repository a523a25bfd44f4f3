/*
 * Sends OSLC HTTP requests through one Apache HttpClient and turns each answer into a
 * ClientResponse. OslcResource gathers a method's URI, headers and body and calls execute, which
 * adds the OSLC core version header, serializes the body with toBytes, sends synchronously, copies
 * headers and the whole body into memory, then releases the connection. Error statuses are
 * returned like any other here; AbstractResourceRequest is where they become exceptions. The
 * shared HttpClient keeps its cookie store across the requests of one instance.
 */
package com.dorlenex.oslc.client;

import jakarta.json.JsonStructure;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import javax.ws.rs.core.AbstractMultivaluedMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.StreamingOutput;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.eclipse.lyo.oslc4j.provider.jena.JenaModelHelper;

/**
 * An HTTP client of OSLC servers. It keeps the session cookies of the server between requests,
 * and answers authentication challenges with the user and password it was given.
 */
public class OslcClient {

    /**
     * Sent on every request with the value 2.0.
     */
    private static final String OSLC_CORE_VERSION = "OSLC-Core-Version";

    /**
     * Built once in the constructor and shared by all requests, which is what carries cookies and
     * pooled connections from one request to the next.
     */
    private final CloseableHttpClient httpClient;

    /**
     * Creates a client without credentials.
     */
    public OslcClient() {
        this(null, null);
    }

    /**
     * Creates a client that signs in with the given user and password when the server asks for
     * them.
     */
    public OslcClient(String user, String password) {
        HttpClientBuilder builder = HttpClientBuilder.create();
        // Only the user is tested: without one no credentials provider is set, so a challenge
        // reaches the caller as a 401 answer; the password is passed on as given.
        if (user != null) {
            CredentialsProvider credentials = new BasicCredentialsProvider();
            // AuthScope.ANY offers the same user and password to any host, port and realm that
            // challenges.
            credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(user, password));
            builder.setDefaultCredentialsProvider(credentials);
        }
        this.httpClient = builder.build();
    }

    /**
     * Starts a request on the resource at the given URI.
     */
    public OslcResource resource(URI uri) {
        return new OslcResource(this, uri);
    }

    ClientResponse execute(String method, URI uri, Map<String, String> headers, Object entity) {
        RequestBuilder builder = RequestBuilder.create(method).setUri(uri);
        // Set before the caller's headers, so a caller header with this name replaces the value.
        builder.setHeader(OSLC_CORE_VERSION, "2.0");
        headers.forEach(builder::setHeader);
        if (entity != null) {
            builder.setEntity(new ByteArrayEntity(toBytes(entity)));
        }
        // The cast reaches releaseConnection, called in the finally block below.
        HttpRequestBase request = (HttpRequestBase) builder.build();
        try {
            HttpResponse response = httpClient.execute(request);
            // Header names are case-insensitive.
            MultivaluedMap<String, String> responseHeaders = new AbstractMultivaluedMap<String, String>(new TreeMap<>(String.CASE_INSENSITIVE_ORDER)) {
            };
            // The TreeMap ordered by CASE_INSENSITIVE_ORDER lets a lookup of Content-Type also
            // find content-type; a header repeated in the answer keeps all its values in arrival
            // order.
            for (Header header : response.getAllHeaders()) {
                responseHeaders.add(header.getName(), header.getValue());
            }
            // The body is read fully before the finally block releases the connection; an answer
            // without a body, such as 204, gives null, which ClientResponse stores as an empty
            // array.
            byte[] body = (response.getEntity() == null) ? null : EntityUtils.toByteArray(response.getEntity());
            return new ClientResponse(uri, response.getStatusLine().getStatusCode(), responseHeaders, body);
        } catch (IOException e) {
            // Network and read failures become unchecked; the connection is still released.
            throw new ClientRuntimeException(e);
        } finally {
            request.releaseConnection();
        }
    }

    /**
     * Serializes a request body: XML documents, JSON, text, bytes, streams and streaming outputs
     * as they are, and OSLC resources as RDF/XML.
     */
    private static byte[] toBytes(Object entity) {
        try {
            if (entity instanceof byte[]) {
                // Checks run in order and the first match wins; a byte array is sent as given.
                return (byte[]) entity;
            }
            if (entity instanceof String || entity instanceof JsonStructure) {
                // JSON goes out as its toString text, encoded as UTF-8 like plain strings.
                return entity.toString().getBytes(StandardCharsets.UTF_8);
            }
            if (entity instanceof InputStream) {
                // The stream is read to its end and closed here.
                try (InputStream in = (InputStream) entity) {
                    return in.readAllBytes();
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (entity instanceof StreamingOutput) {
                ((StreamingOutput) entity).write(out);
            } else if (entity instanceof DOMSource) {
                StringWriter writer = new StringWriter();
                // A default Transformer copies the DOM unchanged into text, which is then encoded
                // as UTF-8.
                TransformerFactory.newInstance().newTransformer().transform((DOMSource) entity, new StreamResult(writer));
                return writer.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                // Any other object is taken as an OSLC4J-annotated resource and written as
                // RDF/XML.
                Model model = JenaModelHelper.createJenaModel(new Object[] { entity });
                RDFDataMgr.write(out, model, Lang.RDFXML);
            }
            return out.toByteArray();
        } catch (IOException | TransformerException e) {
            throw new ClientRuntimeException(e);
        } catch (Exception e) {
            // Catches the checked exceptions that createJenaModel declares; entity is never null
            // here because execute calls toBytes only for a non-null body.
            throw new ClientRuntimeException("Could not write " + entity.getClass().getSimpleName() + " as RDF", e);
        }
    }
}
