/*
 * Base class for the targets a ReqIF model is written to. Subclasses supply the XML output streams
 * and the attachment storage. This class keeps the target file, the ReqIF version and a running
 * count used to name successive XML streams. validate(context, is) re-parses written content with
 * the ReqIF handler, so any problem surfaces as a CoreException.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.ReqIFDefaultHandler;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.SAXException;

abstract class ContentWriter {

  private final File file;
  private final ReqIFResourceVersion version;
  private int xmlStreamCount;

  ContentWriter(File file, ReqIFResourceVersion version) {
    this.file = file;
    this.version = version;
  }

  final File getFile() {
    return file;
  }

  final ReqIFResourceVersion getVersion() {
    return version;
  }

  abstract OutputStream createXMLOutputStream(ReqIF reqIf) throws IOException;

  abstract void writeAttachment(InputStream stream, String attachmentName) throws IOException;

  abstract void dispose();

  abstract void validate(ConnectorContext context) throws CoreException;

  final String getXMLOutputStreamName(String name) {
    // The count belongs to this writer instance and is never reset, so each name depends on how
    // many streams this writer has already named.
    xmlStreamCount++;

    if (xmlStreamCount == 1) {
      return name; // first file must always have the specified name
    }

    int dotIndex = name.lastIndexOf('.');
    // dotIndex > 0 keeps a leading dot as part of the base name: on the third call "doc.reqif"
    // gives "doc_3.reqif", while ".reqif" gives ".reqif_3".
    if (dotIndex > 0) {
      return name.substring(0, dotIndex) + '_' + xmlStreamCount + name.substring(dotIndex);
    } else {
      return name + '_' + xmlStreamCount;
    }
  }

  void validate(ConnectorContext context, InputStream is) throws CoreException {
    try {
      // The handler is given the target file's URI and this writer's version, so messages refer to
      // the file being written.
      URI uri = URI.createFileURI(file.getPath());
      ReqIFDefaultHandler validator = new ReqIFDefaultHandler(uri, version, context.getLogger());
      XMLDocument.Factory.newParser(context).parse(is, validator);
    } catch (IOException e) {
      throw new CoreException(e);
    } catch (SAXException e) {
      throw XMLUtils.createCoreException(e);
    } finally {
      // The stream is closed whether parsing succeeds or fails, so callers hand over ownership of
      // it.
      IOUtils.closeQuietly(is);
    }
  }

}
