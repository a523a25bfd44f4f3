/*
 * Builds a search for places in the metamodel that refer to a selected element. Here a reference
 * means a structural feature whose type is the selected class, enumeration or data type. Only
 * structured selections are accepted, and the selected element is mapped to an exact,
 * case-sensitive name and a pattern type in the same way as for declarations. During the inherited
 * walk every isMatch overload returns false except the one for features, which compares the
 * feature's type against the pattern.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class MetamodelReferencePattern extends MetamodelSearchPattern {

   /**
    * Text selections are never enabled here, unlike in the declaration search.
    */
   public static boolean isEnabled(ISelection selection) {
      if (selection instanceof IStructuredSelection) {
         Object element = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection);
         if (element != null) {
            return isEnabled(element);
         }
      }
      return false;
   }

   /**
    * Returns null unless the element passes isEnabled and has a recognised kind.
    */
   public static MetamodelReferencePattern create(InternalMetamodel metamodel, ISelection selection) {
      if (selection instanceof IStructuredSelection) {
         Object element = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection);
         if (element != null && isEnabled(element)) {
            return create(metamodel, element);
         }
      }
      return null;
   }

   /**
    * The branch order mirrors the declaration factory: EEnum is tested before EDataType because an
    * EEnum is also an EDataType. Patterns typed TYPE_FEATURE, TYPE_ENUMERATION_LITERAL,
    * TYPE_ANNOTATION or TYPE_ANNOTATION_ENTRY are still built. However,
    * isMatch(EStructuralFeature) only tests TYPE_META_OBJECT, TYPE_ENUMERATION and TYPE_DATA_TYPE,
    * so such patterns report no matches.
    */
   private static MetamodelReferencePattern create(InternalMetamodel metamodel, Object element) {
      // exact match rule
      final int matchRule = ModelSearchManager.R_EXACT_MATCH | ModelSearchManager.R_CASE_SENSITIVE;
      if (element instanceof MetaObject) {
         return new MetamodelReferencePattern(metamodel, TranslationUtils.getText((MetaObject)element), TYPE_META_OBJECT, matchRule);
      }
      else if (element instanceof GroupedMetaObject) {
         return create(metamodel, ((GroupedMetaObject)element).getMetaObject());
      }
      else if (element instanceof EStructuralFeature) {
         return new MetamodelReferencePattern(metamodel, TranslationUtils.getText((ENamedElement)element), TYPE_FEATURE, matchRule);
      }
      else if (AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)) {
         EStructuralFeature feature = ((EStructuralFeatureHolder)AdapterUtils.getAdapter(element, EStructuralFeatureHolder.class)).getFeature();
         return new MetamodelReferencePattern(metamodel, TranslationUtils.getText(feature), TYPE_FEATURE, matchRule);
      }
      else if (AdapterUtils.isAdaptable(element, EMFFeatureHolder.class)) {
         EStructuralFeature feature = ((EMFFeatureHolder)AdapterUtils.getAdapter(element, EMFFeatureHolder.class)).getFeature();
         return new MetamodelReferencePattern(metamodel, TranslationUtils.getText(feature), TYPE_FEATURE, matchRule);
      }
      else if (element instanceof EEnum) {
         return new MetamodelReferencePattern(metamodel, TranslationUtils.getText((ENamedElement)element), TYPE_ENUMERATION, matchRule);
      }
      else if (element instanceof EDataType) {
         return new MetamodelReferencePattern(metamodel, TranslationUtils.getText((ENamedElement)element), TYPE_DATA_TYPE, matchRule);
      }
      else if (element instanceof EEnumLiteral) {
         return new MetamodelReferencePattern(metamodel, TranslationUtils.getText((ENamedElement)element), TYPE_ENUMERATION_LITERAL, matchRule);
      }
      else if (element instanceof EAnnotation) {
         return new MetamodelReferencePattern(metamodel, ((EAnnotation)element).getSource(), TYPE_ANNOTATION ,matchRule);
      }
      else if (element instanceof BasicEMap.Entry && element instanceof EObject) {
         String key = (String)((BasicEMap.Entry<?, ?>)element).getKey();
         return new MetamodelReferencePattern(metamodel, key, TYPE_ANNOTATION_ENTRY ,matchRule);
      }
      else {
         return null;
      }
   }

   private MetamodelReferencePattern(InternalMetamodel metamodel, String name, int type, int matchRule) {
      super(metamodel, name, type, matchRule);
   }

   @Override
   int getLimitTo() {
      return ModelSearchManager.LIMIT_REFERENCES;
   }

   /**
    * Meta-objects are never reported themselves. They are found only through features whose type
    * is an EClass with matching text.
    */
   @Override
   boolean isMatch(MetaObject object) {
      return false;
   }

   @Override
   boolean isMatch(EStructuralFeature object) {
      // The feature's declared type decides which pattern type it can satisfy. For example, a
      // feature typed by the EClass "Order" matches a TYPE_META_OBJECT pattern named "Order",
      // while a feature typed by an enumeration needs a TYPE_ENUMERATION pattern.
      EClassifier type = object.getEType();
      if (type instanceof EClass) {
         if (matchesType(TYPE_META_OBJECT) && matchesName( TranslationUtils.getText(type) )) {
            return true;
         }
         return false;
      }
      else if (type instanceof EEnum) {
         if (matchesType(TYPE_ENUMERATION) && matchesName( TranslationUtils.getText(type) )) {
            return true;
         }
         return false;
      }
      else if (type instanceof EDataType) {
         if (matchesType(TYPE_DATA_TYPE) && matchesName( TranslationUtils.getText(type) )) {
            return true;
         }
         return false;
      }
      // A feature with no type, or with a type of any other classifier kind, is not a reference.
      return false;
   }

   /**
    * Enumerations, data types, literals, annotations and entries are never references themselves,
    * so this overload and the ones below reject every element.
    */
   @Override
   boolean isMatch(EEnum object) {
      return false;
   }

   @Override
   boolean isMatch(EDataType object) {
      return false;
   }

   @Override
   boolean isMatch(EEnumLiteral object) {
      return false;
   }

   @Override
   boolean isMatch(EAnnotation object) {
      return false;
   }

   @Override
   boolean isMatch(BasicEMap.Entry<?, ?> object) {
      return false;
   }

}
