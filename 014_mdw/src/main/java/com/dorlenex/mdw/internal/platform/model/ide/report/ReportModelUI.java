package com.dorlenex.mdw.internal.platform.model.ide.report;

import com.dorlenex.mdw.core.eval.report.ReportModel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.graphics.Image;

/**
 * Specialization of {@link ReportObjectUI} that displays information on {@link ModelReference} resources used by an evaluation.
 */
public class ReportModelUI extends ReportObjectUI {

  private final ReportModel model;
  private final ModelReference modelReference;

  public ReportModelUI(ReportModel model) {
    this.model = model;

    // build a model reference from the model.
    // - note that we do not display the model in the tree since it is stored as a ReportModel so, it is loaded only when
    // asked, and this saves resources (and this should always be done when the user wants to browser the model).

    MetamodelReference metamodel = ModelManager.INSTANCE.getMetamodelReference(model.getMetamodelID());
    // Built once and reused for the name, type and connector queries. This avoids loading the
    // model itself.
    modelReference = metamodel.createModelReference(model.getConnectorName(), model.isRead(), model.getURI());
  }

  public ReportModel getModel() {
    return model;
  }

  public ModelReference getModelReference() {
    return modelReference;
  }

  public Image getImage() {
    if (model.isRead()) {
      // The icon tells models read as input apart from models written as output.
      return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_READ);
    } else {
      return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_WRITE);
    }
  }

  @Override
  public String getResourceName() {
    return modelReference.getPresentationName();
  }

  @Override
  public String getFolderName() {
    // The URI is treated as a file path. For example, "/out/a.xmi" gives "/out", while a bare
    // "a.xmi" has no parent and gives "".
    if (model.getURI() != null) {
      File file = new File(model.getURI());
      file = file.getParentFile();
      if (file != null) {
        return file.getPath();
      }
    }
    return ""; // unknown, because not a physical resource, or maybe this is just unknown
  }

  @Override
  public File getFile() {
    if (model.getURI() != null) {
      File file = new File(model.getURI());
      // Only an existing file is returned, so the open action ignores models whose file was
      // deleted.
      if (file.exists()) {
        return file;
      }
    }
    return null; // not a physical resource, or it does not exist anymore
  }

  public String getStatus() {
    // Models carry no generation status, so the status column stays blank.
    return "";
  }

  public String getType() {
    // If getConnector fails with CoreException, the type is empty instead of the error reaching
    // the viewer.
    try {
      ConnectorDescriptor connector = modelReference.getConnector();
      if (connector == null) {
        return "";
      } else if (connector.getKind().isFile()) {
        // For file connectors, the type is the extension of the URI's file name.
        if (model.getURI() != null) {
          File file = new File(model.getURI());
          String type = IOUtils.getFileExtension(file);
          return type != null ? type : "";
        }
        return "";
      } else if (connector.getKind().isDirectory()) {
        // Directory connectors show a localized label instead of an extension.
        return Messages.ReportModelUI_directoryType;
      } else {
        return "";
      }
    } catch (CoreException e) {
      return "";
    }
  }

}
