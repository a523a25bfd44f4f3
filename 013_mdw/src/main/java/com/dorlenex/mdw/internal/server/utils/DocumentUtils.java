/*
 * Reads and writes XML DOM documents in files, either plain or stored in a zip file, passing each
 * document to a DocumentRunnable callback. Reading parses the file and hands the document to the
 * callback; writing creates an empty document, lets the callback fill it and then serializes it.
 * The zip variants keep the XML in a single entry, written as "document" and read back as the
 * first entry. getAttributeValue, toList and getChild help callbacks walk the parsed tree.
 */
package com.dorlenex.mdw.internal.server.utils;

import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DocumentUtils {

	/**
	 * On read the callback gets the parsed document; on write it gets an empty new document to
	 * fill.
	 */
	public static interface DocumentRunnable {

		public void run(Document document);

	}

	public static String getAttributeValue(Node node, String name) {
		if (node instanceof Element) {
			// DOM getAttribute returns an empty string, not null, when an Element lacks the
			// attribute; null comes only from non-Element nodes.
			return ((Element) node).getAttribute(name);
		}
		return null;
	}

	public static List<Node> toList(NodeList nodeList) {
		// Copies the live NodeList into a list so callers can use a for-each loop over it.
		int length = nodeList.getLength();
		List<Node> result = new ArrayList<>(length);
		for (int i = 0; i < length; i++) {
			result.add(nodeList.item(i));
		}
		return result;
	}

	/**
	 * Looks only at direct children and returns the first element with that tag name, or null when
	 * none matches.
	 */
	public static Element getChild(Node node, String tagName) {
		NodeList nodeList = node.getChildNodes();
		int length = nodeList.getLength();
		for (int i = 0; i < length; i++) {
			Node child = nodeList.item(i);
			if (child instanceof Element) {
				Element childElement = (Element) child;
				if (tagName.equals(childElement.getTagName())) {
					return childElement;
				}
			}
		}
		return null;
	}

	public static void readDocument(File file, DocumentRunnable runnable) throws IOException, SAXException, ParserConfigurationException {
		// A missing file is not an error: the callback is simply never called.
		if (!file.exists()) {
			return;
		}
		InputStream is = null;
		try {
			is = new FileInputStream(file);
			readDocument(is, runnable);
		}
		finally {
			IOUtils.closeQuietly(is);
		}
	}

	public static void readZipDocument(File file, DocumentRunnable runnable) throws IOException, SAXException, ParserConfigurationException {
		if (!file.exists()) {
			return;
		}
		InputStream is = null;
		ZipInputStream zis = null;
		try {
			is = new FileInputStream(file);
			zis = new ZipInputStream(is);
			// Moves to the first entry; only that entry is parsed, whatever its name.
			zis.getNextEntry();
			readDocument(zis, runnable);
		}
		finally {
			// The zip stream is closed before the file stream it wraps.
			IOUtils.closeQuietly(zis);
			IOUtils.closeQuietly(is);
		}
	}

	/**
	 * Also closes the stream itself, so the public readers' own close calls are a second close.
	 */
	private static void readDocument(InputStream is, DocumentRunnable runnable) throws IOException, SAXException, ParserConfigurationException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// reject DOCTYPE declarations to prevent external entity resolution
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = factory.newDocumentBuilder().parse(is);
			// The callback runs before the stream is closed; any exception it throws propagates
			// after the finally block.
			runnable.run(document);
		}
		finally {
			IOUtils.closeQuietly(is);
		}
	}

	public static void writeDocument(File file, DocumentRunnable runnable) throws IOException, TransformerException, ParserConfigurationException {
		// The document is built in full before the file is opened, so a failing callback leaves
		// the existing file contents untouched.
		Document document = createDocument(file, runnable);
		OutputStream os = null;
		try {
			os = new FileOutputStream(file);
			writeDocument(document, os);
		}
		finally {
			IOUtils.closeQuietly(os);
		}
	}

	public static void writeZipDocument(File file, DocumentRunnable runnable) throws IOException, TransformerException, ParserConfigurationException {
		Document document = createDocument(file, runnable);
		OutputStream os = null;
		ZipOutputStream zos = null;
		try {
			os = new FileOutputStream(file);
			zos = new ZipOutputStream(os);
			// One entry named "document" holds the XML, matching readZipDocument, which reads the
			// first entry.
			zos.putNextEntry(new ZipEntry("document"));
			writeDocument(document, zos);
		}
		finally {
			// Closing the zip stream finishes the entry and writes the zip trailer, so it has to
			// happen before the file stream closes.
			IOUtils.closeQuietly(zos);
			IOUtils.closeQuietly(os);
		}
	}

	private static Document createDocument(File file, DocumentRunnable runnable) throws ParserConfigurationException {
		// Creates missing parent directories so the later FileOutputStream can open the file.
		file.getParentFile().mkdirs();
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		runnable.run(document);
		return document;
	}

	private static void writeDocument(Document document, OutputStream os) throws IOException, TransformerException {
		// An identity transformer copies the DOM unchanged, with default output settings.
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.transform(new DOMSource(document), new StreamResult(os));
	}

	private DocumentUtils() {
	}

}
