/*
 * Writes a model into the active System Architect encyclopedia in two steps: SAXMLWriter
 * serializes the model to a temporary XML file, then EncyclopediaElementsWriter loads that file
 * into the encyclopedia. SAXMLWriter first runs SAModelCleaner, so the model passed in is modified
 * by the write.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.EncyclopediaElementsWriter;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;

import java.io.File;
import java.io.IOException;

/**
 * A connector to write to System Architect application.
 */
public class SAApplicationWriter implements ModelWriter {

  @Override
  public void write(String encyclopediaName, Model model, ConnectorContext context) throws CoreException {
    ((InternalConnectorContext) context).checkout("MDW_SA_XML_WRITER");
    File temp = null;
    try {
      
      // initialize variables
      SAApplication application = SAApplication.getActiveApplication(context.getWorkbench());
      IEncyclopedia encyclopedia = application.getEncyclopedia();
      if (encyclopedia == null) {
        throw new CoreException("No active Encyclopedia in System Architect application");
      }

      // create the temp file
      SAXMLWriter writer = new SAXMLWriter();
      // The temporary file is only a hand-off between the two writers, and the finally block
      // deletes it whether the import succeeds or fails.
      temp = File.createTempFile("sa_enc_", ".xml");
      writer.write(temp.getPath(), model, context);
      
      // copy and save into System Architect encyclopedia
      EncyclopediaElementsWriter elementsWriter = new EncyclopediaElementsWriter(temp, context);
      elementsWriter.run(application, encyclopedia);
      
    } catch (IOException e) {
      // An IOException, such as a failure to create the temp file, is wrapped so callers only see
      // CoreException.
      throw new CoreException(e);
    } finally {
      IOUtils.deleteFile(temp);
    }
  }
}
