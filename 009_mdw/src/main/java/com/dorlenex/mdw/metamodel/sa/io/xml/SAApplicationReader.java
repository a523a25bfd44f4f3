/*
 * Reads a model from the System Architect application's active encyclopedia: first its elements,
 * then its diagram images, but only when the context options ask for them. The read method fails
 * with a CoreException when no encyclopedia is open. It hands the model and context to
 * EncyclopediaElementsReader. It then asks getImageExtension which format, if any,
 * EncyclopediaImagesReader should use.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.EncyclopediaElementsReader;
import com.dorlenex.mdw.internal.metamodel.sa.io.xml.EncyclopediaImagesReader;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;

/**
 * A connector to read from System Architect application.
 */
public class SAApplicationReader implements ModelReader {

  @Override
  public void read(String uri, Model model, ConnectorContext context) throws CoreException {
    ((InternalConnectorContext) context).checkout("MDW_SA_XML_READER");
    // Seven units of work are declared on the progress monitor before any reader runs.
    context.getProgressMonitor().beginTask("", 7);

    // load definitions
    SAApplication application = SAApplication.getActiveApplication(context.getWorkbench());
    IEncyclopedia encyclopedia = application.getEncyclopedia();
    if (encyclopedia == null) {
      throw new CoreException("No active Encyclopedia in System Architect application");
    }
    new EncyclopediaElementsReader(model, context).run(application, encyclopedia);

    // load images
    ImageFileExtension imageExtension = getImageExtension(context);
    // A null extension means no image option was set, so the image pass is skipped.
    if (imageExtension != null) {
      new EncyclopediaImagesReader(model, imageExtension, context).run(application, encyclopedia);
    }
  }

  private ImageFileExtension getImageExtension(ConnectorContext context) throws CoreException {
    
    // check deprecated option and boolean form of the generic option
    if (context.getProperty(ConnectorConstants.WITH_DIAGRAM_IMAGES, false) || context.getProperty(Options.READ_DIAGRAM_IMAGES, false)) {
      // Either the deprecated withDiagrams flag or a boolean true under sa.diagram.images selects
      // PNG, and this check wins over any string value.
      return ImageFileExtension.PNG;
    }
    
    // check generic option given as an extension name
    Object diagramImageOption = context.getProperty(Options.READ_DIAGRAM_IMAGES);
    // A string value is matched against the enum constant names, so matching is case-sensitive:
    // "BMP" gives BMP, while "bmp" fails and is reported as a CoreException naming the value.
    if (diagramImageOption instanceof String) {
      try {
        return ImageFileExtension.valueOf((String) diagramImageOption);
      } catch (Exception e) {
        throw new CoreException("The diagram image file extension " + diagramImageOption + " does not exist in ImageFileExtension");
      }
    }
    
    // no option
    return null;
  }
}
