/*
 * Presents a connector node of a debug trace in the debug editor. It supplies a label and a read
 * or write icon, property sheet entries for the name, URI and failure, a declaration used as the
 * detail heading, and the failure as an output variable. The connector descriptor is resolved
 * lazily in getLabel and cached, so that file and directory URIs can be shortened.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.ConnectorNode;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.validator.ConnectorStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.io.File;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

/**
 * Handles a connector node in the UI.
 */
class ConnectorNodeAdapter extends DebugNodeAdapter {

   private final ConnectorNode node;
   /**
    * Stays null until getLabel gets an OK validation status; while it is null, validation runs
    * again on every label request that has a URI and a model.
    */
   private ConnectorDescriptor connector;

   ConnectorNodeAdapter(ConnectorNode node) {
      this.node = node;
   }

   @Override
   public String getLabel() {
      String name = this.node.getConnectorName();
      String uri = this.node.getURI();
      // Without a URI, the label is just the connector name.
      if (uri == null || uri.length() == 0) {
         return name;
      }

      if (this.connector == null && this.node.getModel() != null) {
         // Lazily compute the descriptor, on first label request.
         ConnectorStatus status = StatusValidator.DEFAULT.validateConnector(this.node.getModel().getMetamodelID(), this.node.getConnectorName(), this.node.isRead());
         if (status.isOK()) {
            this.connector = status.getConnectorDescriptor();
         }
      }

      // For file or directory connectors only the last path element is kept, so the name "csv"
      // with the URI "/tmp/out/data.csv" gives "csv - data.csv"; other kinds show the full URI.
      if (this.connector != null && (this.connector.getKind().isFile() || this.connector.getKind().isDirectory())) {
         uri = new File(uri).getName();
      }
      return new StringBuilder(String.valueOf(name)).append(SEPARATOR).append(uri).toString();
   }

   @Override
   public Image getImage() {
      if (this.node.isRead()) {
         return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_READ);
      }
      return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_WRITE);
   }

   @Override
   public boolean isIgnorable() {
      return false;
   }

   @Override
   public void collectPropertyDescriptors(PropertyDescriptorCollector descriptors) {
      // Descriptors are shown in the order they are added, because the debug property sheet's
      // sorter keeps definition order.
      this.addPropertyDescriptor(descriptors, DebugMessages.categoryModel(), Messages.ConnectorNodeAdapter_name, new PropertyValue(this.node.getConnectorName(), null, getImage()));
      String uri = this.node.getURI();
      String uriName = Messages.ConnectorNodeAdapter_uri;
      // The row is titled as a file only when the URI names a path that exists on the local file
      // system.
      if ((uri != null) && new File(uri).exists()) {
         uriName = DebugMessages.nameFile();
      }
      this.addPropertyDescriptor(descriptors, DebugMessages.categoryModel(), uriName, new PropertyValue(uri, null, PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_FILE")));
      if (this.node.isFailed()) {
         this.addPropertyDescriptor(descriptors, DebugMessages.categoryFailure(), DebugMessages.nameMessage(), super.createFailureValue(this.node.getFailure()));
      }
   }

   @Override
   public DeclarationValue getDeclarationValue() {
      String qualifiedName = this.node.getConnectorName();
      String uri = this.node.getURI();
      // Unlike getLabel, this keeps the full URI and gives "name - uri" with no shortening.
      if (uri != null && uri.length() != 0) {
         qualifiedName = new StringBuilder(String.valueOf(qualifiedName)).append(SEPARATOR).append(uri).toString();
      }
      return new DeclarationValue(getImage(), Messages.ConnectorNodeAdapter_model, qualifiedName, null, this.node);
   }

   @Override
   public void collectVariables(DebugVariableCollector variables) {
      // Only a failed connector contributes a variable, and it is the failure shown as an output.
      if (this.node.isFailed()) {
         variables.addOutput(super.createFailureVariable(this.node.getFailure()));
      }
   }
}
