package com.dorlenex.mdw.corext.util.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.io.XMLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Pool of SAX parsers aimed at speeding up parsing operations.
 *
 */
public class SAXParserPool {

	/** The global instance of this pool. */
	private static final SAXParserPool INSTANCE = new SAXParserPool();

	/** The currently operating SAX parser. */
	private SAXParser sharedParser;

	/** The empty default handler to reset the shared parser. */
	private DefaultHandler sharedEmptyHandler;
  
	/**
	 * Whether the shared parser is in use.
	 */
	private boolean inUse;
  
	/** Returns the global instance of this pool. */
	public static final SAXParserPool getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns an already built parser, ready for use.
	 * 
	 * @return an existing or new XML SAX parser
	 */
	public synchronized SAXParser get() throws SAXException {
		synchronized (INSTANCE) {
			// While the shared parser is out, including nested parsing from a handler, each caller
			// gets a fresh parser. It is never kept, and release ignores it.
			if (inUse) {
				// create a new parser to parse for the contained elements
				// reusing of the shared parser would mess things up
				return newXHTMLParser();
			}

			// Created lazily on first use. The empty handler is created with it so release can
			// always reset the parser.
			if (sharedParser == null) {
				sharedParser = newXHTMLParser();
				sharedEmptyHandler = new DefaultHandler();
			}
			// Stays set until release is called with this same instance.
			inUse = true;
			return sharedParser;
		}
	}

	/**
	 * Returns a new SAX parser for XHTML contents parsing.
	 * 
	 * @return a new SAX parser for XHTML contents parsing
	 */
	private static SAXParser newXHTMLParser() throws SAXException {
		try {
			SAXParserFactory factory = newXHTMLParserFactory();
			// Set this factory to be aware of namespaces
			factory.setNamespaceAware(true);
			return factory.newSAXParser();
		} catch (ParserConfigurationException e) {
			// shall not occur
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a parser factory for XHTML contents parsing.
	 * 
	 * @return a parser factory for XHTML contents parsing
	 */
	private static SAXParserFactory newXHTMLParserFactory() {
		// Each feature is set separately, so one the implementation rejects is only reported on
		// stderr and does not stop the others.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			// Enable the parser's secure processing limits.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		} catch (SAXNotSupportedException | SAXNotRecognizedException | ParserConfigurationException e) {
			System.err.println(e.toString());
		}
		try {
			// Do not resolve external general entities.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		} catch (SAXNotSupportedException | SAXNotRecognizedException | ParserConfigurationException e) {
			System.err.println(e.toString());
		}
		try {
			// Do not resolve external parameter entities.
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXNotSupportedException | SAXNotRecognizedException | ParserConfigurationException e) {
			System.err.println(e.toString());
		}
		factory.setXIncludeAware(false);
		return factory;
	}

	/**
	 * Returns a parser to the pool.
	 * 
	 * @param parser a SAX parser
	 */
	public synchronized void release(SAXParser parser) {
		// Accepts null so finally blocks can call this even when get failed.
		if (parser == null) {
			return;
		}
		synchronized (INSTANCE) {
			// Only the shared parser returns to the pool; any extra parsers handed out are
			// dropped.
			if (inUse && parser == sharedParser) {
				inUse = false;
				try {
					// Reset the shared parser to avoid keeping references.
					XMLReader reader = sharedParser.getXMLReader();
					// Replacing all four handlers drops the references to the caller's handler. A
					// failure here is ignored and the parser stays available.
					reader.setContentHandler(sharedEmptyHandler);
					reader.setDTDHandler(sharedEmptyHandler);
					reader.setEntityResolver(sharedEmptyHandler);
					reader.setErrorHandler(sharedEmptyHandler);
				} catch (SAXException e) {
					// Ignore exception
				}
			}
		}
	}

	/**
	 * Parses the given source using this pool.
	 *
	 * @param input the org.xml.sax.InputSource containing the XML
	 * @param handler the org.xml.sax.helpers.DefaultHandler processing each event
	 *
	 * @exception com.dorlenex.mdw.core.CoreException if parsing failed
	 */
	public void parse(InputSource input, DefaultHandler handler) throws CoreException {
		SAXParser parser = null;
		try {
			parser = get();
			parser.parse(input, handler);
		} catch (IOException e) {
			throw new CoreException(e);
		} catch (SAXException e) {
			throw XMLUtils.createCoreException(e);
		} finally {
			// Released in finally so the shared parser is freed even when parsing fails.
			release(parser);
		}
	}

	/**
	 * Parses the given input stream using this pool.
	 *
	 * @param is the java.io.InputStream containing the XML
	 * @param handler the org.xml.sax.helpers.DefaultHandler processing each event
	 *
	 * @exception com.dorlenex.mdw.core.CoreException if parsing failed
	 */
	public void parse(InputStream is, DefaultHandler handler) throws CoreException {
		SAXParser parser = null;
		try {
			parser = get();
			parser.parse(is, handler);
		} catch (IOException e) {
			throw new CoreException(e);
		} catch (SAXException e) {
			// A cancellation wrapped in a SAX error is rethrown unwrapped, so callers see
			// cancellation rather than a parse failure.
			if (e.getException() instanceof OperationCanceledException) {
				throw (OperationCanceledException) e.getException();
			}
			throw XMLUtils.createCoreException(e);
		} finally {
			release(parser);
		}
	}
}
