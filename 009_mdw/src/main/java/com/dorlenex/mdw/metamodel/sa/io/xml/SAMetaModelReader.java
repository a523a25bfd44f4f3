/*
 * Reads the System Architect meta-model, rather than model instances, by handing the model and
 * context to EncyclopediaMetaReader. The encyclopediaName argument is not used: whichever
 * encyclopedia is currently active is read, and a CoreException is thrown when none is open.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.EncyclopediaMetaReader;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;

/**
 * Reads System Architect meta-model from System Architect active encyclopedia.
 */
public class SAMetaModelReader implements ModelReader {

  @Override
  public void read(String encyclopediaName, Model model, ConnectorContext context) throws CoreException {
    ((InternalConnectorContext) context).checkout("MDW_SA_XML_READER");
    SAApplication application = SAApplication.getActiveApplication(context.getWorkbench());
    IEncyclopedia encyclopedia = application.getEncyclopedia();
    if (encyclopedia == null) {
      throw new CoreException("No active Encyclopedia in System Architect application");
    }
    new EncyclopediaMetaReader(model, context).run(application, encyclopedia);
  }
}
