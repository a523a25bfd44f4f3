/*
 * Declares the report writer for an operation status, and a factory for its four formats: XML,
 * plain HTML, HTML with the log, and JUnit XML. Each factory method creates a new writer on every
 * call. The methods that take an operation context read the logged models and mappings from it and
 * accept null. Callers own the output stream and must close it themselves.
 */
package com.dorlenex.mdw.core.operations;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.core.operations.XMLStatusWriter;

import java.io.OutputStream;

/**
 * Writes an operation status as a report.
 */
public interface StatusWriter {

	/**
	 * Writes the status to the stream. The stream is left open.
	 */
	void write(OperationStatus status, OutputStream os) throws CoreException;

	/**
	 * Creates the status writers.
	 */
	class Factory {

		/**
		 * An XML document of nested "status" elements.
		 */
		public static StatusWriter createXML() {
			return new XMLStatusWriter();
		}

		/**
		 * An HTML page with the status tree.
		 */
		public static StatusWriter createHTML() {
			// Fully qualified because two classes named HTMLStatusWriter exist in different
			// packages; the one in the log package is used just below.
			return new com.dorlenex.mdw.internal.core.operations.HTMLStatusWriter();
		}

		/**
		 * An HTML page with the status tree, the models and the mappings logged in the context. The
		 * context may be <code>null</code>.
		 */
		public static StatusWriter createHTML(OperationContext context) {
			// The context is passed to the writer's constructor, so what it has logged by the time
			// write is called is what the report shows.
			return new com.dorlenex.mdw.internal.core.operations.log.HTMLStatusWriter(context);
		}

		/**
		 * A JUnit XML report of the problems, unresolved references and mappings logged in the
		 * context. The context may be <code>null</code>.
		 */
		public static StatusWriter createJUnit(OperationContext context) {
			return new com.dorlenex.mdw.internal.core.operations.log.JUnitStatusWriter(context);
		}

		/**
		 * Private, so the writers are only reached through the static methods.
		 */
		private Factory() {
		}

	}

}
