/*
 * Identifies a metamodel by its ID string alone: getID and getMetamodelID return the same value,
 * and equals and hashCode use only that ID. Any MetamodelReference implementation with the same ID
 * therefore compares equal and hashes alike. Subclasses supply the model references they hold,
 * while persistence and property display go to shared helpers in this package.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;

import java.util.Collection;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.views.properties.IPropertySource;

abstract class AbstractMetamodelReference extends ReferenceImpl implements MetamodelReference {

   private final String metamodelID;

   AbstractMetamodelReference(String metamodelID) {
      this.metamodelID = metamodelID;
   }

   public String getID() {
      return this.metamodelID;
   }

   public String getMetamodelID() {
      return this.metamodelID;
   }

   public void saveState(IMemento memento) {
      InternalModelFactory.saveState(memento, this);
   }

   @Override
   public int hashCode() {
      return getMetamodelID().hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (obj instanceof MetamodelReference) {
         return getMetamodelID().equals(((MetamodelReference) obj).getMetamodelID());
      }
      return false;
   }

   abstract Collection<BaseModelReference> getAllReferences(boolean includeNested);

   @Override
   IPropertySource createPropertySource() {
      return new MetamodelReferencePropertyDescriptor(this);
   }
}
