/*
 * Read-only properties view content for a model reference, showing metamodel, connector, URI and
 * kind. The base class builds the descriptor array on first request. getPropertyValue maps each of
 * the four ids back to the reference and returns null for any other id.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.BaseModelReference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source for a {@link BaseModelReference}
 */
class ModelReferencePropertySource extends ReferencePropertySource {

   /**
    * These ids tie each descriptor to its branch in getPropertyValue, so the two places must
    * change together.
    */
   private static final String PROPERTY_METAMODEL = "metamodel"; //$NON-NLS-1$
   private static final String PROPERTY_CONNECTOR = "connector"; //$NON-NLS-1$
   private static final String PROPERTY_URI = "uri"; //$NON-NLS-1$
   private static final String PROPERTY_IS_READ = "isRead"; //$NON-NLS-1$

   private final BaseModelReference reference;

   ModelReferencePropertySource(BaseModelReference reference) {
      this.reference = reference;
   }

   @Override
   IPropertyDescriptor[] createPropertyDescriptors() {
      return new IPropertyDescriptor[] {
         new PropertyDescriptor(PROPERTY_METAMODEL, Messages.ModelReferencePropertySource_propertyMetamodel),
         new PropertyDescriptor(PROPERTY_CONNECTOR, Messages.ModelReferencePropertySource_propertyConnector),
         new PropertyDescriptor(PROPERTY_URI, Messages.ModelReferencePropertySource_propertyURI),
         new PropertyDescriptor(PROPERTY_IS_READ, Messages.ModelReferencePropertySource_propertyKind),
      };
   }

   public Object getPropertyValue(Object id) {
      if (id.equals(PROPERTY_METAMODEL)) {
         // Prefers the metamodel's presentation name and falls back to the raw metamodel ID when
         // loading the metamodel throws.
         try {
            return reference.getMetamodel().getPresentationName();
         } catch (CoreException e) {
            return reference.getMetamodelID();
         }
      } else if (id.equals(PROPERTY_CONNECTOR)) {
         return reference.getConnectorName();
      } else if (id.equals(PROPERTY_URI)) {
         return reference.getURI();
      } else if (id.equals(PROPERTY_IS_READ)) {
         // Shows the localized reader or writer label instead of a boolean.
         if (reference.isRead()) {
            return Messages.ModelReferencePropertySource_propertyKindReader;
         } else {
            return Messages.ModelReferencePropertySource_propertyKindWriter;
         }
      } else {
         return null;
      }
   }
}
