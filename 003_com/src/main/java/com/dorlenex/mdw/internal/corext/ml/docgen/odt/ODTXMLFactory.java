/*
 * Sets up document generation over the XML content of an ODT document. The source is read as text
 * in XMLUtils.DEFAULT_ENCODING, parsed events pass through ODTFilterHandler, and output goes
 * through an ODTDocWriter over an ODTBufferWriter. A single StyleManager per factory is shared by
 * the reader handler and every writer, so styles seen while filtering and styles registered while
 * writing live together.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocGenFactory;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.helpers.DefaultHandler;

/**
 * A factory class utilized for filtering the XML content of ODT (OpenDocument Text format) documents.
 */
public class ODTXMLFactory extends DocGenFactory {
	private final StyleManager styleManager = new StyleManager();

	public ODTXMLFactory(InvocableSource source) {
		super(source);
	}

	@Override
	public Reader createSourceReader() throws CoreException {
		try {
			return new BufferedReader(new InputStreamReader(getSource().createInputStream(), XMLUtils.DEFAULT_ENCODING));
		} catch (UnsupportedEncodingException e) {
			throw new CoreException(e);
		}
	}

	/**
	 * Formatting of the written output is delegated to an ODTXMLFormatter, and writer buffering is
	 * turned off.
	 */
	private Map createWriterOptions() {
		Map options = new HashMap();
		options.put("OPTION_FORMATTED", new ODTXMLFormatter());
		options.put("USE_BUFFERED_WRITER", Boolean.FALSE);

		return options;
	}

	@Override
	public DefaultHandler createReaderHandler(DefaultHandler delegate) {
		return new ODTFilterHandler(delegate, styleManager);
	}

	@Override
	public DocWriter createWriter(GeneratedCode code, Writer writer) throws IOException {
		Map options = createWriterOptions();
		return new ODTDocWriter(new ODTBufferWriter(writer, styleManager), options, styleManager);
	}

}
