package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import com.dorlenex.mdw.internal.metamodel.sa.io.xml.SAModelHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Abstract parser helper. These helper objects manage child object creation
 * from XML and must register with 1) a parent XMLProcessor and 2) a ModelHandler
 */
public abstract class XMLProcessor {

	protected SAModelHandler modelHandler;

	/**
	 * Constructor.
	 */
	public XMLProcessor(SAModelHandler modelHandler) {
		this.modelHandler = modelHandler;
	}

	/**
	 * Get the model handler.
	 */
	public final SAModelHandler getModelHandler() {
		return modelHandler;
	}

	/**
	 * Get the parent.
	 */
	public abstract XMLProcessor getParent();

	/**
	 * Process a start element.
	 */
	public XMLProcessor startElement(String localName, Attributes attrs) throws SAXException {
		// ignored
		return new IgnoreProcessor(this);
	}

	/**
	 * Process an end element.
	 */
	public XMLProcessor endElement(String localName) throws SAXException {
		// restored to the parent processor
		return getParent();
	}

	/**
	 * Process a characters element.
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		// ignored
	}

}
