/*
 * Turns a workbench selection into a search for metamodel declarations, and decides whether each
 * visited metamodel element is one. A structured selection is reduced to one element. That
 * element's kind fixes the pattern type, and its displayed text becomes an exact, case-sensitive
 * name. A text selection becomes a TYPE_ANY pattern that uses the caller's match rule. The
 * inherited search walk calls the isMatch overload for each element it reaches. Every overload
 * here accepts an element only when its kind equals the pattern type (or the type is TYPE_ANY) and
 * its name passes the name matcher.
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
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class MetamodelDeclarationPattern extends MetamodelSearchPattern {

   /**
    * A text selection is enabled whenever some text is selected, without checking what the text
    * names. A structured selection defers to the element check in MetamodelSearchPattern.
    */
   public static boolean isEnabled(ISelection selection) {
      if (selection instanceof IStructuredSelection) {
         Object element = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection);
         if (element != null) {
            return isEnabled(element);
         }
      }
      else if (selection instanceof ITextSelection) {
         String text = ((ITextSelection) selection).getText();
         if (text.length() != 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Returns null whenever isEnabled would return false, so callers must check the result. A
    * selection that is neither structured nor text also yields null.
    */
   public static MetamodelDeclarationPattern create(InternalMetamodel metamodel, ISelection selection, int matchRule) {
      if (selection instanceof IStructuredSelection) {
         Object element = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection);
         if (element != null && isEnabled(element)) {
            return create(metamodel, element);
         }
      }
      else if (selection instanceof ITextSelection) {
         String text = ((ITextSelection)selection).getText();
         if (text.length() != 0) {
            return create(metamodel, text, matchRule);
         }
      }
      return null;
   }

   /**
    * Picks the pattern type from the element's kind, and the first matching branch wins. A
    * GroupedMetaObject is unwrapped and retried as its MetaObject. EEnum must be tested before
    * EDataType because in EMF an EEnum is also an EDataType; swapping the two would file
    * enumerations under TYPE_DATA_TYPE. Annotations are named by their source and detail entries
    * by their key, not by translated text.
    */
   private static MetamodelDeclarationPattern create(InternalMetamodel metamodel, Object element) {
      // exact match rule
      final int matchRule = ModelSearchManager.R_EXACT_MATCH | ModelSearchManager.R_CASE_SENSITIVE;
      if (element instanceof MetaObject) {
         return new MetamodelDeclarationPattern(metamodel, TranslationUtils.getText((MetaObject)element), TYPE_META_OBJECT, matchRule);
      }
      else if (element instanceof GroupedMetaObject) {
         return create(metamodel, ((GroupedMetaObject)element).getMetaObject());
      }
      else if (element instanceof EStructuralFeature) {
         return new MetamodelDeclarationPattern(metamodel, TranslationUtils.getText((ENamedElement)element), TYPE_FEATURE, matchRule);
      }
      else if (AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)) {
         EStructuralFeature feature = ((EStructuralFeatureHolder)AdapterUtils.getAdapter(element, EStructuralFeatureHolder.class)).getFeature();
         return new MetamodelDeclarationPattern(metamodel, TranslationUtils.getText(feature), TYPE_FEATURE, matchRule);
      }
      else if (AdapterUtils.isAdaptable(element, EMFFeatureHolder.class)) {
         EStructuralFeature feature = ((EMFFeatureHolder)AdapterUtils.getAdapter(element, EMFFeatureHolder.class)).getFeature();
         return new MetamodelDeclarationPattern(metamodel, TranslationUtils.getText(feature), TYPE_FEATURE, matchRule);
      }
      else if (element instanceof EEnum) {
         return new MetamodelDeclarationPattern(metamodel, TranslationUtils.getText((ENamedElement)element), TYPE_ENUMERATION, matchRule);
      }
      else if (element instanceof EDataType) {
         return new MetamodelDeclarationPattern(metamodel, TranslationUtils.getText((ENamedElement)element), TYPE_DATA_TYPE, matchRule);
      }
      else if (element instanceof EEnumLiteral) {
         return new MetamodelDeclarationPattern(metamodel, TranslationUtils.getText((ENamedElement)element), TYPE_ENUMERATION_LITERAL, matchRule);
      }
      else if (element instanceof EAnnotation) {
         return new MetamodelDeclarationPattern(metamodel, ((EAnnotation)element).getSource(), TYPE_ANNOTATION ,matchRule);
      }
      else if (element instanceof BasicEMap.Entry && element instanceof EObject) {
         String key = (String)((BasicEMap.Entry<?, ?>)element).getKey();
         return new MetamodelDeclarationPattern(metamodel, key, TYPE_ANNOTATION_ENTRY ,matchRule);
      }
      else {
         return null;
      }
   }

   /**
    * Text-based patterns use TYPE_ANY, so the name is compared against every kind of visited
    * element. For example, selecting "name" finds a meta-object, a feature and an annotation entry
    * key that are all called "name".
    */
   private static MetamodelDeclarationPattern create(InternalMetamodel metamodel, String name, int matchRule) {
      return new MetamodelDeclarationPattern(metamodel, name, TYPE_ANY, matchRule);
   }

   private MetamodelDeclarationPattern(InternalMetamodel metamodel, String name, int type, int matchRule) {
      super(metamodel, name, type, matchRule);
   }

   @Override
   int getLimitTo() {
      return ModelSearchManager.LIMIT_DECLARATIONS;
   }

   @Override
   boolean isMatch(MetaObject object) {
      // Names are compared through TranslationUtils.getText, the same text used to build
      // structured patterns. A pattern built from a selected meta-object therefore matches that
      // meta-object again under the exact rule.
      if (matchesType(TYPE_META_OBJECT) && matchesName(TranslationUtils.getText(object))) {
         return true;
      }
      return false;
   }

   @Override
   boolean isMatch(EStructuralFeature object) {
      if (matchesType(TYPE_FEATURE) && matchesName(TranslationUtils.getText(object))) {
         return true;
      }
      return false;
   }

   @Override
   boolean isMatch(EEnum object) {
      if (matchesType(TYPE_ENUMERATION) && matchesName(TranslationUtils.getText(object))) {
         return true;
      }
      return false;
   }

   @Override
   boolean isMatch(EDataType object) {
      if (matchesType(TYPE_DATA_TYPE) && matchesName(TranslationUtils.getText(object))) {
         return true;
      }
      return false;
   }

   @Override
   boolean isMatch(EEnumLiteral object) {
      if (matchesType(TYPE_ENUMERATION_LITERAL) && matchesName(TranslationUtils.getText(object))) {
         return true;
      }
      return false;
   }

   @Override
   boolean isMatch(EAnnotation object) {
      // An annotation is matched on its source, and a null source fails in matchesName.
      if (matchesType(TYPE_ANNOTATION) && matchesName(object.getSource())) {
         return true;
      }
      return false;
   }

   @Override
   boolean isMatch(BasicEMap.Entry<?, ?> object) {
      // An entry matches when either its key or its value passes the name matcher. A pattern built
      // from the entry key "label" therefore also reports entries whose value is "label".
      if (matchesType(TYPE_ANNOTATION_ENTRY) && ( matchesName((String)object.getKey()) || matchesName((String)object.getValue())) ) {
         return true;
      }
      return false;
   }

}
