/*
 * Property source for a metamodel reference: it lists seven properties and answers each by ID,
 * taking the ID and presentation name from the reference and the rest from the loaded metamodel.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.MetamodelReference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source for a {@link MetamodelReference}
 */
class MetamodelReferencePropertyDescriptor extends ReferencePropertySource {

   /**
    * These keys are both the descriptor IDs and the values getPropertyValue compares against, so
    * the two must stay in step.
    */
   private static final String PROPERTY_ID = "id"; //$NON-NLS-1$
   private static final String PROPERTY_NAME = "name"; //$NON-NLS-1$
   private static final String PROPERTY_PRESENTATION_NAME = "presentationName"; //$NON-NLS-1$
   private static final String PROPERTY_VERSION = "version"; //$NON-NLS-1$
   private static final String PROPERTY_URI = "uri"; //$NON-NLS-1$
   private static final String PROPERTY_MODEL_READERS = "modelReaders"; //$NON-NLS-1$
   private static final String PROPERTY_MODEL_WRITERS = "modelWriters"; //$NON-NLS-1$

   private final MetamodelReference reference;

   MetamodelReferencePropertyDescriptor(MetamodelReference reference) {
      this.reference = reference;
   }

   @Override
   IPropertyDescriptor[] createPropertyDescriptors() {
      // The order here is the order in which the properties are listed.
      return new IPropertyDescriptor[] {
         new PropertyDescriptor(PROPERTY_ID, Messages.MetamodelReferencePropertyDescriptor_propertyID),
         new PropertyDescriptor(PROPERTY_NAME, Messages.MetamodelReferencePropertyDescriptor_propertyName),
         new PropertyDescriptor(PROPERTY_PRESENTATION_NAME, Messages.MetamodelReferencePropertyDescriptor_propertyPresentationName),
         new PropertyDescriptor(PROPERTY_VERSION, Messages.MetamodelReferencePropertyDescriptor_propertyVersion),
         new PropertyDescriptor(PROPERTY_URI, Messages.MetamodelReferencePropertyDescriptor_propertyURI),
         new PropertyDescriptor(PROPERTY_MODEL_READERS, Messages.MetamodelReferencePropertyDescriptor_propertyModelReaders),
         new PropertyDescriptor(PROPERTY_MODEL_WRITERS, Messages.MetamodelReferencePropertyDescriptor_propertyModelWriters),
      };
   }

   public Object getPropertyValue(Object id) {
      // The id must not be null, as equals is called on it.
      if (id.equals(PROPERTY_ID)) {
         // ID and presentation name are answered before getMetamodel is called, so they show even
         // when the metamodel cannot be loaded.
         return reference.getMetamodelID();
      } else if (id.equals(PROPERTY_PRESENTATION_NAME)) {
         return reference.getPresentationName();
      }
      Metamodel metamodel;
      try {
         metamodel = reference.getMetamodel();
      } catch (CoreException e) {
         // A metamodel that fails to load shows every remaining property as empty.
         return null;
      }
      if (metamodel == null) {
         return null;
      } else if (id.equals(PROPERTY_NAME)) {
         return metamodel.getName();
      } else if (id.equals(PROPERTY_VERSION)) {
         return metamodel.getVersion();
      } else if (id.equals(PROPERTY_URI)) {
         // The namespace URI comes from the metamodel's EPackage; a metamodel without one has no
         // URI.
         return (metamodel.getEPackage() != null) ? metamodel.getEPackage().getNsURI() : null;
      } else if (id.equals(PROPERTY_MODEL_READERS)) {
         // Readers and writers are shown as counts, e.g. two reader descriptors give 2.
         return Integer.valueOf(metamodel.getModelReaderDescriptors().size());
      } else if (id.equals(PROPERTY_MODEL_WRITERS)) {
         return Integer.valueOf(metamodel.getModelWriterDescriptors().size());
      }
      // Any ID not listed above gives null.
      return null;
   }
}
