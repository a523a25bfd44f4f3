/*
 * Reference to a resource set, always of read kind, whose connector is looked up among the
 * metamodel's resource set readers. It opens ResourceSetEditorInputImpl editors and validates
 * through the default validator's resource set check with the resolved URI.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.platform.model.ResourceSetReference;
import com.dorlenex.mdw.platform.validator.ModelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IMemento;

class ResourceSetReferenceImpl extends BaseModelReferenceImpl implements ResourceSetReference {

   ResourceSetReferenceImpl(InternalMetamodelReference metamodelReference) {
      super(metamodelReference);
   }

   ResourceSetReferenceImpl(InternalMetamodelReference metamodelReference, String connectorName, String uri) {
      super(metamodelReference, connectorName, uri);
   }

   @Override
   ConnectorDescriptor getConnector(Metamodel metamodel) throws CoreException {
      return metamodel.getResourceSetReaderDescriptor(getConnectorName());
   }

   public boolean isRead() {
      // Fixed to true, so getID for a resource set always has "true" in its kind position.
      return true;
   }

   public IEditorInput createEditorInput() {
      return new ResourceSetEditorInputImpl(this);
   }

   @Override
   IEditorInput createEditorInput(boolean persisted) {
      ResourceSetEditorInputImpl input = new ResourceSetEditorInputImpl(this);
      input.setPersisted(persisted);
      return input;
   }

   public void saveState(IMemento memento) {
      InternalModelFactory.saveState(memento, this);
   }

   ModelStatus validate() throws org.eclipse.core.runtime.CoreException {
      return StatusValidator.DEFAULT.validateResourceSet(getMetamodelID(), getConnectorName(), getResolvedURI());
   }
}
