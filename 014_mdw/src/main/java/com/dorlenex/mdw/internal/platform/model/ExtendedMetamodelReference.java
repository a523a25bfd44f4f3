/*
 * Wraps a UserMetamodelReference with an extended Metamodel: getMetamodel returns the extended
 * one, while identity, naming, existence checks and model bookkeeping all go to the base. New
 * model, resource-set references and editor inputs are built with this wrapper rather than with
 * the base.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.ResourceSetReference;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorInput;

/**
 * The reference of a user metamodel with metamodel extensions applied. It shares the identity and
 * the model references of its base reference; only the metamodel differs.
 */
class ExtendedMetamodelReference extends AbstractMetamodelReference implements InternalMetamodelReference {

   private final UserMetamodelReference base;
   private final Metamodel metamodel;

   ExtendedMetamodelReference(UserMetamodelReference base, Metamodel metamodel) {
      // Takes the base's metamodel ID, so this reference and its base share one ID.
      super(base.getMetamodelID());
      this.base = base;
      this.metamodel = metamodel;
   }

   public Metamodel getMetamodel() {
      return metamodel;
   }

   public MetamodelReference applyMetamodelExtensions(Collection<MetamodelExtension> extensions) {
      // Extensions are applied through the base, so the result starts from the base reference, not
      // from this already extended one.
      return base.applyMetamodelExtensions(extensions);
   }

   public String getPresentationName() {
      return base.getPresentationName();
   }

   /**
    * Read from the base, the same place register and remove write to, so the base and this wrapper
    * see the same registered models.
    */
   public Collection<ModelReference> getModelReadReferences() {
      return base.getModelReadReferences();
   }

   public Collection<ModelReference> getModelWriteReferences() {
      return base.getModelWriteReferences();
   }

   public Collection<ResourceSetReference> getResourceSetReferences() {
      return base.getResourceSetReferences();
   }

   public Collection<BaseModelReference> getAllReferences() {
      return base.getAllReferences();
   }

   @Override
   Collection<BaseModelReference> getAllReferences(boolean includeNested) {
      return base.getAllReferences(includeNested);
   }

   public ModelReference createModelReference() {
      // The model reference gets this wrapper, not the base, as its metamodel reference.
      return new ModelReferenceImpl(this);
   }

   public ModelReference createModelReference(ConnectorDescriptor connector, String id) {
      return new ModelReferenceImpl(this, connector.getName(), connector.isReader(), id);
   }

   public ModelReference createModelReference(String connectorName, boolean isRead, String id) {
      return new ModelReferenceImpl(this, connectorName, isRead, id);
   }

   public ResourceSetReference createResourceSetReference(ConnectorDescriptor connector, String locator) {
      return new ResourceSetReferenceImpl(this, connector.getName(), locator);
   }

   public ResourceSetReference createResourceSetReference(String connectorName, String locator) {
      return new ResourceSetReferenceImpl(this, connectorName, locator);
   }

   public void register(BaseModelReference model) {
      // Registration goes to the base, so the model also appears in the base's reference
      // collections.
      base.register(model);
   }

   public void remove(BaseModelReference model) {
      base.remove(model);
   }

   public void checkExists() throws CoreException {
      // Existence is the base's: this wrapper exists exactly when its base does.
      base.checkExists();
   }

   public boolean canOpen() {
      return base.canOpen();
   }

   public IEditorInput createEditorInput() {
      // Built on this wrapper, so the editor input's name comes from the base's presentation name
      // through getPresentationName.
      return new MetamodelEditorInputImpl(this);
   }
}
