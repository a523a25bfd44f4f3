/*
 * Builds an RDF/XML request body for one artifact as a DOM tree: an rdf:RDF root holding a single
 * rm:Artifact element with an empty rdf:about. Each fluent method appends elements under that
 * artifact in call order, so repeated calls add repeated elements instead of replacing earlier
 * ones. build() wraps the builder's own document in a new DOMSource, so builder calls made after
 * build() change the tree that source refers to.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.core.util.XmlFactories;

import java.net.URI;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utility class to create rm:Artifact entities as XML DOMSource.
 */
public class RmArtifactEntityBuilder {

    /**
     * The document creates every element; artifact is the parent that all fluent additions go
     * under.
     */
    private final Document document;
    private final Element artifact;

    /**
     * Creates a new instance.
     * @return the new instance
     */
    public static RmArtifactEntityBuilder create() {
        return new RmArtifactEntityBuilder();
    }

    private RmArtifactEntityBuilder() {
        try {
            this.document = XmlFactories.newDocumentBuilder().newDocument();
            // Appending to the document makes rdf:RDF the document element; the prefixed qualified
            // name sets both namespace and prefix.
            Element rdf = createChild(document, "http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf:RDF");
            this.artifact = createChild(rdf, "http://www.ibm.com/xmlns/rdm/rdf/", "rm:Artifact");
            this.artifact.setAttributeNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf:about", "");
        }
        catch (ParserConfigurationException e) {
            // A parser configuration failure becomes unchecked, so create() declares no exception.
            throw new RuntimeException(e);
        }
    }

    public RmArtifactEntityBuilder ofType(URI ofType) {
        createChildResource(artifact, "http://www.ibm.com/xmlns/rdm/rdf/", "rm:ofType", ofType);
        return this;
    }

    public RmArtifactEntityBuilder boundArtifact(URI uri) {
        createChildResource(artifact, "http://www.ibm.com/xmlns/rdm/rdf/", "rm:boundArtifact", uri);
        return this;
    }

    public RmArtifactEntityBuilder heading(Boolean value) {
        // A null value leaves the flag unset: no rm:isHeading element is written.
        if (value == null) {
            return this;
        }
        Element element = createChild(artifact, "http://www.ibm.com/xmlns/rdm/rdf/", "rm:isHeading");
        element.setAttributeNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf:datatype",
                "http://www.w3.org/2001/XMLSchema#boolean");
        // Written as 'true' or 'false', typed as an XML Schema boolean by the datatype attribute.
        element.setTextContent(String.valueOf(value));
        return this;
    }

    public RmArtifactEntityBuilder attribute(URI definition, String value) {
        // Literal form: the text goes inside rdf:value.
        createHasAttrVal(definition, value);
        return this;
    }

    private Element createHasAttrVal(URI definitionUri, String value) {
        Element element = createHasAttrVal(definitionUri);
        Element valueElement = createChild(element, "http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf:value");
        valueElement.setTextContent(value);
        return element;
    }

    public RmArtifactEntityBuilder attribute(URI definition, URI resource) {
        // Resource form: rdf:value gets an rdf:resource attribute instead of text.
        createHasAttrVal(definition, resource);
        return this;
    }

    private Element createHasAttrVal(URI definitionUri, URI value) {
        Element element = createHasAttrVal(definitionUri);
        createChildResource(element, "http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf:value", value);
        return element;
    }

    private Element createHasAttrVal(URI definitionUri) {
        Element element = createChild(artifact, "http://www.ibm.com/xmlns/rdm/rdf/", "rm:hasAttrVal");
        // In RDF/XML, parseType Resource lets this element hold rm:hasAttrDef and rdf:value
        // directly as properties of an unnamed node.
        element.setAttributeNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf:parseType", "Resource");
        createChildResource(element, "http://www.ibm.com/xmlns/rdm/rdf/", "rm:hasAttrDef", definitionUri);
        return element;
    }

    public RmArtifactEntityBuilder children(List<URI> uris) {
        Element rmChildren = createChild(artifact, "http://www.ibm.com/xmlns/rdm/rdf/", "rm:children");
        Element seq = createChild(rmChildren, "http://www.w3.org/1999/02/22-rdf-syntax-ns#", "Seq");
        // An empty list still writes the rm:children element and its container with no rdf:li; a
        // null list throws NullPointerException in the loop.
        for (URI uri : uris) {
            createChildResource(seq, "http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf:li", uri);
        }
        return this;
    }

    private Element createChild(Node parent, String namespace, String tagName) {
        Element element = document.createElementNS(namespace, tagName);
        parent.appendChild(element);
        return element;
    }

    private Element createChildResource(Element parent, String namespace, String tagName, URI uri) {
        Element element = createChild(parent, namespace, tagName);
        // The uri must not be null, because toString() is called on it.
        element.setAttributeNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf:resource", uri.toString());
        return element;
    }

    public Object build() {
        return new DOMSource(document);
    }
}
