/*
 * Model reference with a fixed read or write kind, which decides whether the connector name is
 * looked up among the metamodel's reader or writer descriptors. A write reference may also name a
 * separate reader connector; for a read reference the reader is the connector itself. Editor
 * inputs are ModelEditorInputImpl instances, and validation passes the resolved URI to the default
 * status validator.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.validator.ModelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IMemento;

/**
 * Reference to a model to handle.
 */
class ModelReferenceImpl extends BaseModelReferenceImpl implements ModelReference {

   private String readerConnectorName;
   private final boolean isRead;

   ModelReferenceImpl(InternalMetamodelReference metamodelReference) {
      super(metamodelReference);
      // A new unsaved model is always a write reference.
      isRead = false;
   }

   ModelReferenceImpl(InternalMetamodelReference metamodelReference, String connectorName, boolean isRead, String uri) {
      super(metamodelReference, connectorName, uri);
      this.isRead = isRead;
   }

   public String getReaderConnectorName() {
      if (isRead) {
         return getConnectorName();
      } else {
         return readerConnectorName;
      }
   }

   public void setReaderConnectorName(String readerName) {
      // Ignored on read references, whose reader is fixed to their own connector name.
      if (!isRead) {
         this.readerConnectorName = readerName;
      }
   }

   public ConnectorDescriptor getReaderConnector() throws CoreException {
      if (isRead) {
         return getConnector();
      }
      // Returns null rather than throwing for an unset reader name, a missing metamodel or a
      // failed descriptor lookup.
      if (readerConnectorName == null) {
         return null;
      }
      Metamodel metamodel = getMetamodel();
      if (metamodel == null)
         return null;
      try {
         return metamodel.getModelReaderDescriptor(readerConnectorName);
      } catch (com.dorlenex.mdw.core.CoreException e) {
         return null;
      }
   }

   ConnectorDescriptor getConnector(Metamodel metamodel) throws com.dorlenex.mdw.core.CoreException {
      if (isRead) {
         return metamodel.getModelReaderDescriptor(getConnectorName());
      } else {
         return metamodel.getModelWriterDescriptor(getConnectorName());
      }
   }

   public boolean isRead() {
      return isRead;
   }

   public IEditorInput createEditorInput() {
      return new ModelEditorInputImpl(this);
   }

   @Override
   IEditorInput createEditorInput(boolean persisted) {
      ModelEditorInputImpl input = new ModelEditorInputImpl(this);
      input.setPersisted(persisted);
      return input;
   }

   public IEditorInput createEditorInput(IEditorInput baseInput) {
      return new ModelEditorInputImpl(this, baseInput);
   }

   public void saveState(IMemento memento) {
      InternalModelFactory.saveState(memento, this);
   }

   ModelStatus validate() throws CoreException {
      // getResolvedURI can throw on an unresolvable variable, and that exception leaves through
      // validate and checkExists.
      return StatusValidator.DEFAULT.validateModel(getMetamodelID(), getConnectorName(), isRead(), getResolvedURI());
   }
}
