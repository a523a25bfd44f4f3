/*
 * Renders an operation status tree as an HTML page. A fixed prefix resource is copied to the
 * stream, then the XML writer emits a summary table of start, end and duration followed by nested
 * divs, one per status, and a fixed suffix resource closes the page. Each node div carries a
 * toggle span, a severity span, the message, an optional duration and the exception's stack trace,
 * with its children in a nested div. The root and every ERROR node with children are rendered
 * open; other nodes with children are rendered closed through their class names and inline style.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.xml.sax.SAXException;

/**
 * A status writer producing an HTML file.
 */
public class HTMLStatusWriter extends AbstractXMLStatusWriter {

	/**
	 * Set only while write(OperationStatus, OutputStream) runs, so isExpanded can recognise the
	 * top node.
	 */
	private OperationStatus rootStatus;

	private boolean hasChildren(IStatus status) {
		if (status.getChildren().length != 0) {
			return true;
		}
		return false;
	}
	
	private boolean canExpand(IStatus status) {
		return hasChildren(status);
	}
	
	private boolean isExpanded(IStatus status) {
		// Example: the root is open even when it is OK, an ERROR node is open at any depth, and a
		// WARNING node is closed.
		if (status == rootStatus || status.getSeverity() == IStatus.ERROR) {
			return true;
		}
		return false;
	}

	@Override
	Map<String, Object> createWriterOptions() {
		Map<String, Object> options = super.createWriterOptions();
		options.put("DECLARE_XML", false);
		options.put("XHTML_DOCTYPE", "HTML-TRANSITIONAL");
		return options;
	}

	@Override
	public void write(OperationStatus status, OutputStream os) throws CoreException {
		rootStatus = status;
		// The three pieces go to the same stream in this order, so the XML body lands between the
		// prefix and suffix resources.
		write(HTMLStatusWriter.class.getResource("HTMLStatusWriter.prefix.html"), os);
		super.write(status, os);
		write(HTMLStatusWriter.class.getResource("HTMLStatusWriter.suffix.html"), os);
		rootStatus = null;
	}

	private void write(URL url, OutputStream os) throws CoreException {
		InputStream is = null;
		try {
			is = url.openStream();
			IOUtils.copy(is, os);
		} catch (IOException e) {
			throw new CoreException(e);
		} finally {
			// Closes the resource stream even when copying fails; the output stream stays open for
			// the next piece.
			IOUtils.closeQuietly(is);
		}
	}

	void write(IStatus status, XMLWriter writer) throws SAXException {
		    
		// header table       
		startElement("table", "bordered", writer);
		writeTr("Start Time:", getOperationStart(status), writer);
		writeTr("End Time:", getOperationEnd(status), writer);
		writeTr("Duration:", getOperationDuration(status), writer);
		writer.endElement("table");

		// starts main table     
		startElement("div", "bordered", writer);

		// headers table        
		startElement("div", "operations-header", writer);
		writeDataElement("span", null, "Operations", writer);
		writeOnClickSpan("action collapse-all", "collapseAll(); return false;", writer);
		writeOnClickSpan("action expand-all", "expandAll(); return false;", writer);
		writer.endElement("div");

		// The root node gets class "status"; every descendant is written with "sc".
		writeChildStatus(status, "status", writer);

		// ends main table 
		writer.endElement("div");
	}

	private void writeTr(String title, String value, XMLWriter writer) throws SAXException {
		startElement("tr", null, writer);

		startElement("td", "nowrap", writer);
		writer.characters(title);
		writer.endElement("td");

		startElement("td", "nowrap", writer);
		writer.characters(value);
		writer.endElement("td");

		((InternalXMLWriter) writer).startElement("td", new String[] { "style", "width: 100%" });
		writer.characters("");
		writer.endElement("td");

		writer.endElement("tr");
	}

	void writeChildStatus(IStatus status, String className, XMLWriter writer) throws SAXException {

		// node header
		startElement("div", className, writer);
		writeOnClickSpan(getNodeClassName(status), null, writer);
		writeDataElement("span", getSeverityClass(status.getSeverity()), "", writer);
		writeDataElement("span", null, status.getMessage(), writer);
		// Only OperationStatus nodes with a non-zero duration get a details span, so nested
		// statuses, whose duration is always zero, show none.
		String details = toDetails(status);
		if (details.length() != 0) {
			writeDataElement("span", "d", details, writer);
		}

		// exception details
		if (status.getException() != null) {
			((InternalXMLWriter) writer).emptyElement("br", new String[0]);
			startElement("div", "e", writer);
			writeDataElement("span", "st", toString(status.getException()), writer);
			writer.endElement("div");
		}

		// sub-status
		if (hasChildren(status)) {
			((InternalXMLWriter) writer).startElement("div", new String[] { "class", "ch", "style", getChildrenStyle(status) });
			for (IStatus s : status.getChildren()) {
				writeChildStatus(s, "sc", writer);
			}
			writer.endElement("div");
		}

		// node footer
		writer.endElement("div");
	}

	/**
	 * Attributes are passed as alternating name and value entries.
	 */
	void startElement(String tag, String className, XMLWriter writer) throws SAXException {
		((InternalXMLWriter) writer).startElement(tag, new String[] { "class", className });
	}

	void writeOnClickSpan(String className, String action, XMLWriter writer) throws SAXException {
		((InternalXMLWriter) writer).startElement("span", new String[] { "class", className, "onclick", action });	
		writer.characters("");
		writer.endElement("span");
	}

	void writeDataElement(String tag, String className, String content, XMLWriter writer) throws SAXException {
		((InternalXMLWriter) writer).startElement(tag, new String[] { "class", className });
		writer.characters(content);
		writer.endElement(tag);
	}

	private String getSeverityClass(int severity) {
		// OK, INFO, CANCEL and any other severity fall through to "si".
		switch (severity) {
		case IStatus.WARNING:
			return "sw";
		case IStatus.ERROR:
			return "se";
		}
		return "si";
	}

	@Override
	String toString(Throwable e) {
		String value = super.toString(e);
		// replace tabs with spaces to limit the indentation width
		return value.replace("\t", "    ");
	}

	private String toDetails(IStatus status) {
		StringBuilder buffer = new StringBuilder();
		if (status instanceof OperationStatus && ((OperationStatus) status).getOperationDuration() != 0) {
			buffer.append('[');
			// Example: a duration of 1500 yields "[1500 milliseconds]".
			buffer.append(toDurationString(((OperationStatus) status).getOperationDuration()));
			buffer.append(']');
		}
		return buffer.toString();
	}

	private String getNodeClassName(IStatus status) {
		// Example: an expandable root gives "nd cps", an expandable WARNING node "nd exp", and a
		// leaf just "nd".
		String value = "nd";
		if (canExpand(status)) {
			if (isExpanded(status)) {
				value += " cps"; // collapse
			} else {
				value += " exp"; // expand
			}
		}
		return value;
	}

	private String getChildrenStyle(IStatus status) {
		if (canExpand(status) && isExpanded(status)) {
			return "display: block";
		}
		return null;
	}

	private String getOperationStart(IStatus status) {
		if (status instanceof OperationStatus) {
			return toDateString(((OperationStatus) status).getOperationStart());
		}
		// A status that is not an OperationStatus yields null for the header cells.
		return null;
	}

	private String getOperationEnd(IStatus status) {
		if (status instanceof OperationStatus) {
			return toDateString(((OperationStatus) status).getOperationEnd());
		}
		return null;
	}

	private String getOperationDuration(IStatus status) {
		if (status instanceof OperationStatus) {
			return toDurationString(((OperationStatus) status).getOperationDuration());
		}
		return null;
	}

	private String toDateString(long time) {
		// Formatted in the default locale's date-time style.
		return DateFormat.getDateTimeInstance().format(new Date(time));
	}

	private String toDurationString(long time) {
		return time + " milliseconds";
	}
}
