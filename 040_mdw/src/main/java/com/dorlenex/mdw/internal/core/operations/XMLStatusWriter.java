/*
 * Serializes a status tree as XML, writing one "status" element per status. Child statuses of a
 * multi-status are nested recursively inside their parent's element. Start, end and duration
 * attributes are filled only for OperationStatus instances and are passed as null for other
 * statuses.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import org.eclipse.core.runtime.IStatus;
import org.xml.sax.SAXException;

public class XMLStatusWriter extends AbstractXMLStatusWriter {

	@Override
	void write(IStatus status, XMLWriter writer) throws SAXException {
		// Severity and code are written as decimal numbers; the timing values are millisecond
		// counts turned into strings by the helpers below.
		writer.startElement("status", writer.createAttributes("severity", String.valueOf(status.getSeverity()), //
				"plugin", status.getPlugin(), //
				"code", String.valueOf(status.getCode()), //
				"message", status.getMessage(), //
				"start", getOperationStart(status), //
				"end", getOperationEnd(status), //
				"duration", getOperationDuration(status) //
		));
		// The exception text is written as character content of a child element, before any nested
		// statuses.
		if (status.getException() != null) {
			writer.startElement("exception");
			writer.characters(toString(status.getException()));
			writer.endElement("exception");
		}
		// Each child is fully written before the parent's closing tag, so the XML nesting mirrors
		// the status tree.
		if (status.isMultiStatus()) {
			for (IStatus element : status.getChildren()) {
				write(element, writer);
			}
		}
		writer.endElement("status");
	}

	/**
	 * Returns null for statuses that carry no operation timing.
	 */
	private String getOperationStart(IStatus status) {
		if (status instanceof OperationStatus) {
			return String.valueOf(((OperationStatus) status).getOperationStart());
		}
		return null;
	}

	private String getOperationEnd(IStatus status) {
		if (status instanceof OperationStatus) {
			return String.valueOf(((OperationStatus) status).getOperationEnd());
		}
		return null;
	}

	private String getOperationDuration(IStatus status) {
		if (status instanceof OperationStatus) {
			// Reading the duration of a status that has not ended measures against the current
			// time, so the written value depends on when serialization happens.
			return String.valueOf(((OperationStatus) status).getOperationDuration());
		}
		return null;
	}

}
