/*
 * Builds JAXP factories for reading and writing XML, switching off the features that would load
 * outside content. Each call returns a fresh object, so a caller can configure it without touching
 * anyone else's.
 */
package com.dorlenex.mdw.core.util.io;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

/**
 * Creates the JAXP factories used to read and write XML documents, set up like the SAX parsers
 * of {@link XMLUtils}: namespace aware, and never resolving external entities.
 */
public final class XMLFactories {

	/**
	 * Returns a new namespace aware DOM document builder that does not resolve external entities.
	 * 
	 * @return a document builder
	 * @throws ParserConfigurationException if no builder can be created
	 */
	public static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// These two SAX features stop external general and parameter entities from being fetched;
		// an implementation that rejects either feature throws ParserConfigurationException out of
		// this method.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		factory.setXIncludeAware(false);
		return factory.newDocumentBuilder();
	}

	/**
	 * Returns a new transformer factory that does not access external DTDs or stylesheets.
	 * 
	 * @return a transformer factory
	 */
	public static TransformerFactory newTransformerFactory() {
		TransformerFactory factory = TransformerFactory.newInstance();
		try {
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		} catch (TransformerConfigurationException e) {
			// A factory without secure processing support is still returned, unchanged, after the
			// error is printed.
			System.err.println(e.toString());
		}
		return factory;
	}

	private XMLFactories() {
		// prevent instantiation
	}
}
