/*
 * Reads a System Architect XML document into a model by streaming it through a SAX parser, whose
 * SAXmlHandler fills the model as elements arrive. The input source comes from
 * SAInputSourceFactory, which also receives the context. I/O errors become CoreException, and SAX
 * errors are converted by XMLUtils.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.SAInputSourceFactory;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.SAXmlHandler;

import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A connector to read System Architect XML documents.
 */
public class SAXMLReader implements ModelReader {

  @Override
  public void read(String uri, Model model, ConnectorContext context) throws CoreException {
    ((InternalConnectorContext) context).checkout("MDW_SA_XML_READER");
    InputSource source = null;
    try {
      source = SAInputSourceFactory.create(IOUtils.createURI(uri), context);
      SAXmlHandler handler = new SAXmlHandler(model, context);
      XMLUtils.newParser().parse(source, handler);
    } catch (IOException e) {
      throw new CoreException(e);
    } catch (SAXException e) {
      throw XMLUtils.createCoreException(e);
    } finally {
      // The source may carry a character stream, a byte stream or both, so each one that is set is
      // closed, even when parsing fails.
      if (source != null) {
        if (source.getCharacterStream() != null) {
          IOUtils.closeQuietly(source.getCharacterStream());
        }
        if (source.getByteStream() != null) {
          IOUtils.closeQuietly(source.getByteStream());
        }
      }
    }
  }
}
