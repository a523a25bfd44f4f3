package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser;

import com.dorlenex.mdw.core.CoreException;

import org.xml.sax.Locator;

/**
 * The parser will use this interface to report parsing events.
 * 
 */
public interface ContentHandler {

	/**
	 * Receive a Locator object for document events.
	 * @param locator A locator for all SAX document events.
	 * @see Locator
	 */
	void setDocumentLocator(Locator locator);

	/**
	 * Receive notification of the beginning of the document.
	 * @param header
	 * @throws CoreException 
	 */
	void startDocument(String header) throws CoreException;

	/**
	 * Receive notification of the end of the document.
	 * @throws CoreException 
	 */
	void endDocument() throws CoreException;

	/**
	 * Receive notification of the beginning of an element.
	 * @param name
	 * @throws CoreException 
	 */
	public void startElement(String name) throws CoreException;

	/**
	 * Receive notification of the end of an element.
	 * @throws CoreException 
	 */
	public void endElement() throws CoreException;

	/**
	 * Receive notification of character data inside an element.
	 * @param ch
	 * @param start
	 * @param length
	 * @throws CoreException 
	 */
	public void characters(char ch[], int start, int length) throws CoreException;
	
	/**
	 * Receive notification of the beginning of a property.
	 * @param name
	 * @throws CoreException 
	 */
	public void startProperty(String name) throws CoreException;
	
	/**
	 * Receive notification of the end of a property.
	 * @throws CoreException 
	 */
	public void endProperty() throws CoreException;
	
}
