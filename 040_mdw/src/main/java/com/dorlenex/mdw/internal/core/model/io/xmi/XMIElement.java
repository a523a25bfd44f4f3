/*
 * Defines the chain of handlers a SAX parse moves through. XMIContext keeps only the current
 * element and replaces it with the result of each start or end call, so an element that returns
 * itself keeps control, and one that returns its parent ends its level. Values flow upward from
 * child to parent through receiveValue.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import java.util.List;

import org.eclipse.emf.ecore.xmi.XMIException;
import org.xml.sax.Attributes;

/**
 * One level of the XMI 1.x parse: it receives the SAX events of its element and returns the
 * element that handles what comes next (a child for a start tag, its parent for its end tag).
 */
interface XMIElement {

	/**
	 * The handler of the whole document, which collects the top-level instances.
	 */
	interface Document extends XMIElement {

		/**
		 * Returns the instances read at the top level of XMI.content.
		 */
		List getInstances();
	}

	XMIElement startSubElement(String uri, String localName, String qName, Attributes attrs) throws XMIException;

	XMIElement endElement(String uri, String localName, String qName) throws XMIException;

	void characters(char[] buf, int offset, int len);

	/**
	 * Receives a value from a child element (an instance, an unresolved instance or a data value).
	 */
	void receiveValue(Object value) throws XMIException;
}
