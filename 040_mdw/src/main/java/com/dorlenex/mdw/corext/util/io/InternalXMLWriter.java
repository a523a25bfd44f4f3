package com.dorlenex.mdw.corext.util.io;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.xml.sax.SAXException;

/**
 * The XML writer created by the workbench, with the methods that are not public API: attributes
 * given as name/value arrays, and mixed contents.
 * <p>Please note that this interface is not public API and may be modified in incompatible ways, or disappear, in future versions.
 */
public interface InternalXMLWriter extends XMLWriter {

	/**
	 * Starts an element with attributes given as name/value pairs: {name1, value1, name2, value2,
	 * ...}. Pairs with a null name or value are skipped.
	 * 
	 * @param name the qualified name of the element
	 * @param values the name/value pairs
	 * @throws SAXException if writing fails
	 */
	void startElement(String name, String[] values) throws SAXException;

	/**
	 * Writes an element without contents, with attributes given as name/value pairs.
	 * 
	 * @param name the qualified name of the element
	 * @param values the name/value pairs
	 * @throws SAXException if writing fails
	 */
	void emptyElement(String name, String[] values) throws SAXException;

	/**
	 * Writes text that may hold XML markup: the markup is written as elements, the rest as text.
	 * 
	 * @param text the text to write
	 * @throws SAXException if writing fails
	 */
	void mixedCharacters(String text) throws SAXException;

	/**
	 * Writes text that may hold XML markup.
	 * 
	 * @param text the text to write
	 * @param namespaceRequired whether the markup is read with its namespaces
	 * @throws SAXException if writing fails
	 */
	void mixedCharacters(String text, boolean namespaceRequired) throws SAXException;

	/**
	 * Writes a document type declaration, before the root element.
	 * 
	 * @param name the name of the root element
	 * @param publicId the public identifier, or null
	 * @param systemId the system identifier, or null
	 * @throws SAXException if writing fails
	 */
	void startDTD(String name, String publicId, String systemId) throws SAXException;
}
