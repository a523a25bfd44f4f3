/*
 * Labels elements that are type names or "Type.feature" strings by resolving them against the
 * metamodel given to setMetamodel. Strings get translated labels and the images of the resolved
 * types or features. Anything else goes to the parent provider.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.graphics.Image;

class MetamodelStringLabelProvider extends UnresolvedLabelProvider {

   /**
    * Null until set; while it is null, no string is resolved.
    */
   private InternalMetamodel metamodel;

   @Override
   public String getText (Object element) {
      if (element instanceof String) {
         String text = (String) element;
         if (FeatureStringUtils.isFeature(text)) {
            if (this.metamodel != null) {
               try {
                  MetaObject metaObject = this.metamodel.getMetaObject(FeatureStringUtils.getMetaObject(text));
                  EStructuralFeature feature = metaObject.getEStructuralFeature(FeatureStringUtils.getFeature(text));
                  if (feature != null) {
                     return TranslationUtils.getText(feature);
                  }
               }
               catch (NoSuchTypeException e) {
               }
            }
            // When there is no metamodel, an unknown type or a missing feature, shows the part
            // after the dot, e.g. "Class.name" gives "name".
            return FeatureStringUtils.getFeature(text);
         }
         else {
            if (this.metamodel != null) {
               try {
                  MetaObject metaObject = this.metamodel.getMetaObject(text);
                  return TranslationUtils.getText(metaObject);
               }
               catch (NoSuchTypeException e) {
                  // An unknown type name is shown as given.
                  return text;
               }
            }
            return text;
         }
      }
      // Non-strings fall back to the parent provider.
      return super.getText(element);
   }

   @Override
   public Image getImage(Object element) {
      if (element instanceof String) {
         if (this.metamodel != null) {
            try {
               String text = (String) element;
               // Feature strings use the feature's image; type names use the metaobject's image.
               if (FeatureStringUtils.isFeature(text)) {
                  MetaObject metaObject = this.metamodel.getMetaObject(FeatureStringUtils.getMetaObject(text));
                  EStructuralFeature feature = metaObject.getEStructuralFeature(FeatureStringUtils.getFeature(text));
                  if (feature != null) {
                     return super.getImage(feature);
                  }
               }
               else {
                  MetaObject metaObject = this.metamodel.getMetaObject((String) element);
                  return super.getImage(metaObject);
               }
            }
            catch (NoSuchTypeException e) {
               return getUnresolvedImage();
            }
         }
         // Reached when there is no metamodel, or for a feature string whose type lacks the
         // feature; an unknown type returns the same image above.
         return getUnresolvedImage();
      }
      return super.getImage(element);
   }

   InternalMetamodel getMetamodel () {
      return this.metamodel;
   }

   void setMetamodel (InternalMetamodel metamodel) {
      this.metamodel = metamodel;
   }

}
