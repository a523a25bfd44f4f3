/*
 * Picks the document format from the source name and, for that format, supplies the pieces of
 * document generation. These are a reader over the source XML, a SAX handler placed in front of
 * the given one, and the writer of the generated document.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.internal.corext.ml.docgen.odt.ODTFactory;
import com.dorlenex.mdw.internal.corext.ml.docgen.odt.ODTXMLFactory;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads and writes the documents of one format for document generation: the source document is
 * read as XML through the reader handler, and the generated document is written through a
 * DocWriter.
 */
public abstract class DocGenFactory {

	private static final String EXTENSION_ODT = ".odt"; //$NON-NLS-1$
	private static final String ODT_CONTENT = "content.xml"; //$NON-NLS-1$

	/**
	 * Chooses the factory from the source name: an ODT package, or the content.xml entry of one.
	 */
	public static DocGenFactory create(InvocableSource source) throws CoreException {
		// Lower-casing with a fixed locale lets "Report.ODT" match too, whatever the default
		// locale.
		String name = source.getName().toLowerCase(Locale.ENGLISH);
		if (name.endsWith(EXTENSION_ODT)) {
			return new ODTFactory(source);
		} else if (name.equals(ODT_CONTENT) || name.endsWith('/' + ODT_CONTENT)) {
			return new ODTXMLFactory(source);
		}
		// Any other name fails with an unsupported-document error carrying the name as given, not
		// lower-cased.
		throw new CoreException(Messages.unsupportedDocument(source.getName()));
	}

	private final InvocableSource source;

	protected DocGenFactory(InvocableSource source) {
		this.source = source;
	}

	public InvocableSource getSource() {
		return this.source;
	}

	/**
	 * @return a reader over the XML of the source document
	 */
	public abstract Reader createSourceReader() throws CoreException;

	/**
	 * @return the handler that receives the parsed source and passes it on to the given handler
	 */
	public abstract DefaultHandler createReaderHandler(DefaultHandler nestedHandler);

	/**
	 * @return a writer of the generated document, whose contents end up in the generated code
	 */
	public abstract DocWriter createWriter(GeneratedCode code, Writer writer) throws IOException;
}
