package com.dorlenex.mdw.core.util.io;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Writes an XML document element by element. Writers are created by {@link XMLUtils}; a document
 * starts with {@link #startDocument()} and ends with {@link #endDocument()}, which flushes the
 * output. As a SAX {@link ContentHandler}, a writer can also write the events of a parsed document.
 */
public interface XMLWriter extends ContentHandler {

	/**
	 * Starts the document, writing the XML declaration unless told otherwise.
	 * 
	 * @throws SAXException if writing fails
	 */
	void startDocument() throws SAXException;

	/**
	 * Ends the document and flushes the output.
	 * 
	 * @throws SAXException if writing fails
	 */
	void endDocument() throws SAXException;

	/**
	 * Declares a namespace prefix on the next element started.
	 * 
	 * @param prefix the prefix, empty for the default namespace
	 * @param uri the namespace URI
	 * @throws SAXException if writing fails
	 */
	void startPrefixMapping(String prefix, String uri) throws SAXException;

	/**
	 * Starts an element without attributes.
	 * 
	 * @param qName the qualified name of the element
	 * @throws SAXException if writing fails
	 */
	void startElement(String qName) throws SAXException;

	/**
	 * Starts an element.
	 * 
	 * @param qName the qualified name of the element
	 * @param attrs the attributes of the element
	 * @throws SAXException if writing fails
	 */
	void startElement(String qName, Attributes attrs) throws SAXException;

	/**
	 * Starts an element without attributes, named prefix:localName.
	 * 
	 * @param uri the prefix of the element, or null
	 * @param localName the local name of the element
	 * @throws SAXException if writing fails
	 */
	void startElement(String uri, String localName) throws SAXException;

	/**
	 * Starts an element named prefix:localName.
	 * 
	 * @param uri the prefix of the element, or null
	 * @param localName the local name of the element
	 * @param attrs the attributes of the element
	 * @throws SAXException if writing fails
	 */
	void startElement(String uri, String localName, Attributes attrs) throws SAXException;

	/**
	 * Ends an element.
	 * 
	 * @param qName the qualified name of the element
	 * @throws SAXException if writing fails
	 */
	void endElement(String qName) throws SAXException;

	/**
	 * Ends an element named prefix:localName.
	 * 
	 * @param uri the prefix of the element, or null
	 * @param localName the local name of the element
	 * @throws SAXException if writing fails
	 */
	void endElement(String uri, String localName) throws SAXException;

	/**
	 * Writes an element holding only text.
	 * 
	 * @param qName the qualified name of the element
	 * @param data the text of the element
	 * @throws SAXException if writing fails
	 */
	void dataElement(String qName, String data) throws SAXException;

	/**
	 * Writes an element holding only text, named prefix:localName.
	 * 
	 * @param uri the prefix of the element, or null
	 * @param localName the local name of the element
	 * @param data the text of the element
	 * @throws SAXException if writing fails
	 */
	void dataElement(String uri, String localName, String data) throws SAXException;

	/**
	 * Writes an element without contents.
	 * 
	 * @param qName the qualified name of the element
	 * @param attrs the attributes of the element
	 * @throws SAXException if writing fails
	 */
	void emptyElement(String qName, Attributes attrs) throws SAXException;

	/**
	 * Writes an element without contents, named prefix:localName.
	 * 
	 * @param uri the prefix of the element, or null
	 * @param localName the local name of the element
	 * @param attrs the attributes of the element
	 * @throws SAXException if writing fails
	 */
	void emptyElement(String uri, String localName, Attributes attrs) throws SAXException;

	/**
	 * Writes text, escaping the XML special characters.
	 * 
	 * @param text the text to write
	 * @throws SAXException if writing fails
	 */
	void characters(String text) throws SAXException;

	/**
	 * Writes a comment.
	 * 
	 * @param text the text of the comment
	 * @throws SAXException if writing fails
	 */
	void comment(String text) throws SAXException;

	/**
	 * Creates attributes from name/value pairs: {name1, value1, name2, value2, ...}. Pairs with a
	 * null name or value are skipped.
	 * 
	 * @param values the name/value pairs
	 * @return the attributes
	 */
	Attributes createAttributes(String... values);

	/**
	 * Creates attributes holding one attribute.
	 * 
	 * @param name the name of the attribute
	 * @param value the value of the attribute
	 * @return the attributes
	 */
	Attributes createAttributes(String name, String value);
}
