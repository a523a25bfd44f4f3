/*
 * Editor input over a metamodel reference: existence, name and tooltip come from the reference,
 * which also acts as the persistable element.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.platform.model.MetamodelEditorInput;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * {@link IEditorInput} associated with a {@link MetamodelReference} so that an editor can be opened on a metamodel.
 */
class MetamodelEditorInputImpl extends PlatformObject implements MetamodelEditorInput {

   private final AbstractMetamodelReference reference;

   MetamodelEditorInputImpl(AbstractMetamodelReference reference) {
      this.reference = reference;
   }

   public MetamodelReference getMetamodelReference() {
      return reference;
   }

   public boolean exists() {
      return reference.exists();
   }

   public ImageDescriptor getImageDescriptor() {
      return ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_METAMODEL);
   }

   public String getName() {
      return reference.getPresentationName();
   }

   public IPersistableElement getPersistable() {
      // The reference itself persists the input, so InternalModelFactory can later restore it from
      // the memento.
      return reference;
   }

   public String getToolTipText() {
      return reference.getPresentationName();
   }

   @Override
   public boolean equals(Object obj) {
      if (obj instanceof MetamodelEditorInputImpl) {
         // Inputs are equal when their references are, which lets the workbench find an editor
         // already open on the same metamodel.
         return reference.equals(((MetamodelEditorInputImpl) obj).reference);
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Kept consistent with equals by using the reference's hash.
      return reference.hashCode();
   }
}
