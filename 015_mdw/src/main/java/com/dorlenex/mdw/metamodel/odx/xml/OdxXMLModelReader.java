/*
 * Loads an ODX XML file into a Model through SAX. read first checks out the reader with the
 * internal context. When schema validation is enabled, a first pass over the file reads its schema
 * version. The same URI is then reopened and streamed through an OdxXmlHandler that feeds an
 * OdxModelHandler bound to the model and context. After parsing, the model is checked for its file
 * extension and for unique names.
 */
package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.odx.io.OdxResourceVersion;
import com.dorlenex.mdw.internal.metamodel.odx.io.xml.XMLDocument;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.xml.sax.SAXException;

public class OdxXMLModelReader implements ModelReader {

	@Override
	public void read(String path, Model model, ConnectorContext context) throws CoreException {
		// The context must be an InternalConnectorContext, or this cast throws ClassCastException;
		// checkout runs before any file is opened.
		InternalConnectorContext ic = (InternalConnectorContext) context;
		ic.checkout("MDW_ODX_READER");
		InputStream is = null;
		try {
			URI uri = IOUtils.createURI(path);
			
			// The version pass consumes its own stream, so a fresh stream is opened for the actual
			// parse.
			parseVersion(uri, path, context);
			
			is = new ExtensibleURIConverterImpl().createInputStream(uri);
			OdxModelHandler modelHandler = new OdxModelHandler(model, context);
			OdxXmlHandler xmlHandler = new OdxXmlHandler(modelHandler);
			
			SAXParser parser = XMLUtils.newParser();
			parser.parse(is, xmlHandler);
			
			// Validation runs only after the whole document has been parsed, so it sees the
			// complete model.
			OdxModelValidator.validateReadFileExtension(model, context);
			OdxModelValidator.validateUniqueName(model, context);
			
		} catch (SAXException e) {
			throw new CoreException(e);
			
		} catch (IOException e) {
			throw new CoreException(e);

		} finally {
			IOUtils.closeQuietly(is);
		}
	}
	
	private OdxResourceVersion parseVersion(URI uri, String path, ConnectorContext context) throws CoreException {
		// Skipped, returning null, unless schema validation is enabled in the context.
		if (!OdxProperties.validateFromSchema(context)) {
			return null;
		}
		InputStream is = null;
		try {			
			is = new ExtensibleURIConverterImpl().createInputStream(uri);
			return XMLDocument.Factory.parseVersion(uri, is, context, context.getLogger());
		} catch (IOException e) {
			throw new CoreException(e);
			
		} catch (SAXException e) {
			throw XMLUtils.createCoreException(e);

		} finally {
			IOUtils.closeQuietly(is);
		}
	}

}
