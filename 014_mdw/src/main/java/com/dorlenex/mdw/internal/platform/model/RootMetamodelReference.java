/*
 * Metamodel reference that holds an already loaded Metamodel, taking its ID from the metamodel's
 * unique ID and its presentation name from the metamodel itself. checkExists never throws.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;

import org.eclipse.core.runtime.CoreException;

class RootMetamodelReference extends SystemMetamodelReference {

   private final Metamodel metamodel;

   RootMetamodelReference(Metamodel metamodel) {
      super(metamodel.getUniqueID());
      this.metamodel = metamodel;
   }

   @Override
   public Metamodel getMetamodel() {
      return metamodel;
   }

   @Override
   public String getPresentationName() {
      return metamodel.getPresentationName();
   }

   public void checkExists() throws CoreException {
   }
}
