package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.core.operations.StatusWriter;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.xml.sax.SAXException;

/**
 * A status writer producing a XML file.
 */
abstract class AbstractXMLStatusWriter implements StatusWriter {

	/**
	 * Writes one complete XML document to the stream. SAX failures go through XMLUtils, and IO
	 * failures are wrapped in a CoreException.
	 */
	public void write(OperationStatus status, OutputStream os) throws CoreException {
		try {
			XMLWriter writer = XMLUtils.createWriter(os, createWriterOptions());
			writer.startDocument();
			write(status, writer);
			writer.endDocument();
		} catch (SAXException e) {
			throw XMLUtils.createCoreException(e);
		} catch (IOException e) {
			throw new CoreException(e);
		}
	}

	/**
	 * Create XML writer options, which can be overridden by subclasses.
	 */
	Map<String, Object> createWriterOptions() {
		// A fresh mutable map on each call, so subclasses can add or override keys without
		// affecting other writers.
		Map<String, Object> options = new HashMap<String, Object>();
		options.put("USE_BUFFERED_WRITER", true);
		options.put("OPTION_FORMATTED", false);
		return options;
	}

	/**
	 * Write the given status to the given writer.
	 * @param status the status to write
	 * @param writer the writer to use
	 */
	abstract void write(IStatus status, XMLWriter writer) throws SAXException;

	/**
	 * Returns the stack trace of the exception as a String.
	 */
	String toString(Throwable e) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		// Closing the PrintWriter flushes the trace into the StringWriter before it is read.
		pw.close();
		return sw.toString();
	}
}
