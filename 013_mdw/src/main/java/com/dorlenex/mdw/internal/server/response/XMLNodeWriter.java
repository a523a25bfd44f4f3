/*
 * Implements NodeWriter by building a DOM document in memory and serializing it, indented, to the
 * wrapped Writer on close. Arrays produce no element of their own: their names sit on a stack, and
 * a node started without a name becomes an element named after the innermost array. Each array
 * entry is therefore a sibling element with that name, and fields become attributes of the current
 * element.
 */
package com.dorlenex.mdw.internal.server.response;

import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLNodeWriter implements NodeWriter {

    private Writer writer;
    private Document document;
    private Element currentElement;
    /**
     * Names of the open arrays and documents, innermost on top.
     */
    private Stack<String> arrayNames;

    public XMLNodeWriter(Writer writer, Map<?, ?> options) {
        try {
            this.writer = writer;
            this.document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            this.arrayNames = new Stack<>();
        }
        catch (ParserConfigurationException e) {
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    public void close() throws IOException {
        // Nothing reaches the Writer before this point. Only the document element is serialized,
        // and the Writer is closed afterwards.
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(document.getDocumentElement());
            StreamResult result = new StreamResult(writer);
            transformer.transform(source, result);
            writer.close();
        }
        catch (TransformerException e) {
            throw new IOException(e.toString());
        }
    }

    @Override
    public NodeWriter startDocument(String name) throws IOException {
        // A document is just an outer array, so the root element takes the document name.
        return startArray(name);
    }

    @Override
    public NodeWriter endDocument() throws IOException {
        return endArray();
    }

    @Override
    public NodeWriter startNode() {
        // Requires an open array or document; with an empty stack, peek throws
        // EmptyStackException.
        return startNode(arrayNames.peek());
    }

    @Override
    public NodeWriter startNode(String name) {
        Element element = document.createElement(name);
        // The first node becomes the document root; later ones attach to the current element.
        if (currentElement == null) {
            document.appendChild(element);
        }
        else {
            currentElement.appendChild(element);
        }
        currentElement = element;
        return this;
    }

    @Override
    public NodeWriter endNode() {
        // The root's parent is the Document, not an Element, so ending the root resets the current
        // element to null.
        if (currentElement.getParentNode() instanceof Element) {
            currentElement = (Element) currentElement.getParentNode();
        }
        else {
            currentElement = null;
        }
        return this;
    }

    @Override
    public NodeWriter startArray(String name) {
        arrayNames.push(name);
        return this;
    }

    @Override
    public NodeWriter endArray() {
        arrayNames.pop();
        return this;
    }

    @Override
    public NodeWriter write(String name, String value) {
        // A null value adds no attribute; a repeated name overwrites the earlier value on the same
        // element.
        if (value != null) {
            currentElement.setAttribute(name, value);
        }
        return this;
    }
}
