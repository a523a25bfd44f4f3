/*
 * Holds one HTTP answer whose body sits in a byte array, so each getEntity call reads it afresh as
 * text, bytes, a stream, an XML document or an OSLC resource. The Content-Type header drives
 * decoding: its charset parameter picks the text encoding for both setEntity and getEntity of a
 * String, and its media type picks the RDF syntax for resources. OslcClient builds instances with
 * headers in a case-insensitive map, which the Content-Type lookups here rely on.
 */
package com.dorlenex.oslc.client;

import com.dorlenex.oslc.core.util.XmlFactories;
import com.dorlenex.oslc.domain.config.model.OslcConfig;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import javax.ws.rs.core.MultivaluedMap;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.riot.RDFLanguages;
import org.eclipse.lyo.oslc4j.core.model.IResource;
import org.eclipse.lyo.oslc4j.provider.jena.JenaModelHelper;
import org.xml.sax.SAXException;

/**
 * The answer to an OSLC request: its status, headers and body. The body is held in memory, so it
 * can be read several times and in several forms.
 */
public class ClientResponse {

    private final URI requestUri;
    private final int statusCode;
    private final MultivaluedMap<String, String> headers;
    /**
     * Never null: the constructor and setEntity turn a null body into an empty array. Not final
     * because setEntity and consumeContent replace it.
     */
    private byte[] entity;

    public ClientResponse(URI requestUri, int statusCode, MultivaluedMap<String, String> headers, byte[] entity) {
        this.requestUri = requestUri;
        this.statusCode = statusCode;
        this.headers = headers;
        this.entity = (entity == null) ? new byte[0] : entity;
    }

    public URI getRequestUri() {
        return requestUri;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public MultivaluedMap<String, String> getHeaders() {
        return headers;
    }

    /**
     * Replaces the body, given as an InputStream, a String or bytes.
     */
    public void setEntity(Object entity) {
        if (entity instanceof InputStream) {
            try (InputStream in = (InputStream) entity) {
                this.entity = in.readAllBytes();
            } catch (IOException e) {
                throw new ClientRuntimeException(e);
            }
        } else if (entity instanceof String) {
            // Encodes with the Content-Type charset, so getEntity(String.class) decodes the same
            // text back.
            this.entity = ((String) entity).getBytes(getCharset());
        } else {
            // A byte array is kept as given, not copied; any type other than InputStream, String
            // or byte[] fails here with ClassCastException.
            this.entity = (entity == null) ? new byte[0] : (byte[]) entity;
        }
    }

    /**
     * Discards the body.
     */
    public void consumeContent() {
        entity = new byte[0];
    }

    /**
     * Reads the body as the given type: the text (String), the bytes (InputStream, byte[]), the
     * XML document (DOMSource), nothing (Void), or else an OSLC resource read from the RDF body.
     * An empty body gives null.
     */
    @SuppressWarnings("unchecked")
    public <T> T getEntity(Class<T> type) {
        // The first four types are answered before the empty-body check, so an empty body gives an
        // empty String, stream or array rather than null; only Void always gives null.
        if (type == Void.class) {
            return null;
        }
        if (type == String.class) {
            return (T) new String(entity, getCharset());
        }
        if (type == InputStream.class) {
            return (T) new ByteArrayInputStream(entity);
        }
        if (type == byte[].class) {
            // Cloned so callers cannot change the held body.
            return (T) entity.clone();
        }
        if (entity.length == 0) {
            return null;
        }
        if (type == DOMSource.class) {
            try {
                return (T) new DOMSource(XmlFactories.newDocumentBuilder().parse(new ByteArrayInputStream(entity)));
            } catch (ParserConfigurationException | SAXException | IOException e) {
                throw new ClientRuntimeException("Could not read the XML document of " + requestUri, e);
            }
        }
        return readResource(type);
    }

    private <T> T readResource(Class<T> type) {
        Model model = ModelFactory.createDefaultModel();
        try {
            // Relative URIs in the document resolve against the request URI; a parse failure is a
            // RuntimeException and is wrapped below with the type and URI.
            RDFDataMgr.read(model, new ByteArrayInputStream(entity), requestUri.toString(), getLang());
            // The resources of the type that the class describes; when several, the one named by
            // the request URI.
            T[] resources = JenaModelHelper.unmarshal(model, type);
            for (T resource : resources) {
                if ((resource instanceof IResource) && isRequested(((IResource) resource).getAbout())) {
                    return resource;
                }
            }
            // With no match by URI, the first unmarshalled resource wins, in whatever order
            // JenaModelHelper returned them.
            if (resources.length > 0) {
                return resources[0];
            }
            // A document that does not type its subject (e.g. root services): the resource named
            // by the request URI.
            for (URI uri : new URI[] { requestUri, OslcConfig.removeContext(requestUri) }) {
                Resource resource = model.getResource(uri.toString());
                // Only a subject with at least one statement is unmarshalled, so a document with
                // neither URI as subject gives null.
                if (model.contains(resource, null)) {
                    return JenaModelHelper.unmarshal(resource, type);
                }
            }
            return null;
        } catch (RuntimeException e) {
            throw new ClientRuntimeException("Could not read " + type.getSimpleName() + " from " + requestUri, e);
        }
    }

    private boolean isRequested(URI about) {
        return (about != null) && (about.equals(requestUri) || about.equals(OslcConfig.removeContext(requestUri)));
    }

    private Lang getLang() {
        String contentType = headers.getFirst("Content-Type");
        // Parameters are dropped first, e.g. text/turtle; charset=UTF-8 is looked up as
        // text/turtle.
        Lang lang = (contentType == null) ? null : RDFLanguages.contentTypeToLang(contentType.split(";")[0].trim());
        // Plain XML answers are RDF/XML documents.
        return (lang == null) ? Lang.RDFXML : lang;
    }

    private Charset getCharset() {
        String contentType = headers.getFirst("Content-Type");
        if (contentType != null) {
            for (String parameter : contentType.split(";")) {
                // Each parameter splits at its first equals sign, e.g. charset="ISO-8859-1" gives
                // charset and ISO-8859-1 once the quotes are stripped; an unknown name throws from
                // Charset.forName.
                String[] pair = parameter.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return Charset.forName(pair[1].replace("\"", "").trim());
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    @Override
    public String toString() {
        // e.g. 404, a space, then the request URI.
        return Objects.toString(statusCode) + " " + requestUri;
    }
}
