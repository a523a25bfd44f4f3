/*
 * Reads the XML file at a URI into the model by running a SAX parser with an XMLXMLHandler that
 * receives both content and lexical events.
 */
package com.dorlenex.mdw.metamodel.xml.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;

import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.xml.sax.SAXException;

public class XMLXMLReader implements ModelReader {

  public void read(String uri, Model model, ConnectorContext context) throws CoreException {

    ((InternalConnectorContext) context).checkout("MDW_XML_READER");

    InputStream is = null;
    try {
      is = new ExtensibleURIConverterImpl().createInputStream(IOUtils.createURI(uri));
      XMLXMLHandler xmlHandler = new XMLXMLHandler(model, context);
      SAXParser parser = XMLUtils.newParser();
      // The handler is also registered as the lexical handler so that comments and DTD boundaries
      // reach it. The namespace-prefixes feature makes the parser report qualified names and xmlns
      // attributes, which the handler stores as plain attributes.
      parser.getXMLReader().setProperty("http://xml.org/sax/properties/lexical-handler", xmlHandler);
      parser.getXMLReader().setFeature("http://xml.org/sax/features/namespace-prefixes", true);
      parser.getXMLReader().setFeature("http://xml.org/sax/features/namespaces", true);
      parser.parse(is, xmlHandler);
    } catch (IOException e) {
      throw new CoreException(e);
    } catch (SAXException e) {
      throw XMLUtils.createCoreException(e);
    } finally {
      // Closes the stream on success and on failure alike.
      IOUtils.closeQuietly(is);
    }
  }
}
