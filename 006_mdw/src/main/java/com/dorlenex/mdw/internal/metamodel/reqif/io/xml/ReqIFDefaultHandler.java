/*
 * Supplies a SAX parser with local schema copies and reports parse problems. resolveEntity asks
 * the ReqIF resource version for a stream matching the requested system id, and the three error
 * callbacks log the message with the file path, line and column before delegating to
 * DefaultHandler.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ReqIFDefaultHandler extends DefaultHandler {

	private final URI uri;
	private final ReqIFResourceVersion version;
	private final Logger logger;

	public ReqIFDefaultHandler(URI uri, ReqIFResourceVersion version, Logger logger) {
		this.uri = uri;
		this.version = version;
		this.logger = logger;
	}

	@Override
	public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
		// Returning null lets the parser fall back to its default resolution of the system id.
		if ((systemId != null) && (version != null)) {
			InputStream is = version.getSchemaInputStream(systemId);
			if (is != null) {
				InputSource source = new InputSource(is);
				source.setPublicId(publicId);
				source.setSystemId(systemId);
				return source;
			}
		}
		return null;
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		logger.error(e.getMessage(), uri.toFileString(), e.getLineNumber(), e.getColumnNumber());
		// DefaultHandler rethrows a fatal error, so parsing still stops after it is logged. Its
		// error and warning callbacks do nothing, so those only get logged.
		super.fatalError(e);
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		logger.error(e.getMessage(), uri.toFileString(), e.getLineNumber(), e.getColumnNumber());
		super.error(e);
	}

	@Override
	public void warning(SAXParseException e) throws SAXException {
		logger.warning(e.getMessage(), uri.toFileString(), e.getLineNumber(), e.getColumnNumber());
		super.warning(e);
	}

}
