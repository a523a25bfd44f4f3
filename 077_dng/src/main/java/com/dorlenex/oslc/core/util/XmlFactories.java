/*
 * Creates DOM parsers that are namespace-aware, so elements can be matched by namespace URI and
 * local name; each call uses a fresh factory.
 */
package com.dorlenex.oslc.core.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Creates XML parsers.
 */
public final class XmlFactories {

    /**
     * Returns a namespace-aware document builder.
     */
    public static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder();
    }

    private XmlFactories() {
        // Utility class
    }
}
