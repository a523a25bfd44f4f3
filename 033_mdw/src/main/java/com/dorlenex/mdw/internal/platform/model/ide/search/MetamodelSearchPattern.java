/*
 * Base for metamodel searches: holds the metamodel, a pattern type and a name matcher, and walks
 * the whole metamodel, passing each visited element to the subclass's isMatch overloads. search
 * first visits every meta-object, including its class annotations and its features with their
 * annotations. It then visits every enumeration with its literals and every other data type, each
 * with its annotations and their detail entries. Each accepted element is wrapped in a
 * MetamodelMatch and passed to the requestor as soon as it is found. Subclasses decide what counts
 * as a match by combining matchesType and matchesName.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.search.MetamodelMatch;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

abstract class MetamodelSearchPattern extends SearchPattern {

   /**
    * Pattern types. matchesType accepts TYPE_ANY for every kind and accepts each other value only
    * for its own kind.
    */
   public static final int TYPE_ANY = 0; // any of the following types
   public static final int TYPE_META_OBJECT = 1;
   public static final int TYPE_DATA_TYPE = 2;
   public static final int TYPE_ENUMERATION = 3;
   public static final int TYPE_FEATURE = 4;
   public static final int TYPE_ENUMERATION_LITERAL = 5;
   public static final int TYPE_ANNOTATION = 6;
   public static final int TYPE_ANNOTATION_ENTRY = 7;

   /**
    * Read by every search step and stored in each MetamodelMatch.
    */
   private final InternalMetamodel metamodel;
   private final int type;
   /**
    * Built once from the name and match rule, and supplies both the name test and getNamePattern.
    */
   private final NameMatcher nameMatcher;
   
   /**
    * Annotations are searchable only when their owner is not an MDWObject. A detail entry takes
    * the answer from its containing annotation, so an entry under an MDWObject's annotation is
    * rejected too. EEnum is not listed but passes as an EDataType, while any other kind, such as a
    * plain EClass, is rejected.
    */
   static boolean isEnabled(Object element) {
      if (element instanceof EAnnotation) {
         EAnnotation annotation = (EAnnotation)element;
         return !(annotation.eContainer() instanceof MDWObject);
      }
      else if (element instanceof BasicEMap.Entry && element instanceof EObject) {
         EObject entry = (EObject)element;
         return isEnabled(entry.eContainer());
      }
      else if (element instanceof MetaObject
         || element instanceof GroupedMetaObject
         || element instanceof EStructuralFeature
         || AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)
         || AdapterUtils.isAdaptable(element, EMFFeatureHolder.class)
         || element instanceof EDataType
         || element instanceof EEnumLiteral) {
         return true;
      }
      else {
         return false;
      }
   }

   MetamodelSearchPattern(InternalMetamodel metamodel, String name, int type, int matchRule) {
      this.metamodel = metamodel;
      this.type = type;
      this.nameMatcher = new NameMatcher(name, matchRule);
   }

   @Override
   String getNamePattern() {
      return nameMatcher.getNamePattern();
   }

   /**
    * The argument is the kind of the element being tested. For example, a TYPE_FEATURE pattern (4)
    * accepts 4 and rejects 1, while a TYPE_ANY pattern accepts both.
    */
   final boolean matchesType(int type) {
      if (this.type == TYPE_ANY || this.type == type) {
         return true;
      }
      return false;
   }

   final boolean matchesName(String name) {
      // Null names, such as the source of an annotation that has none, never match.
      if (name == null) {
         return false;
      }
      else if (nameMatcher.matches(name)) {
         return true;
      }
      else {
         return false;
      }
   }

   abstract boolean isMatch(MetaObject object);

   abstract boolean isMatch(EStructuralFeature object);

   abstract boolean isMatch(EDataType object);

   abstract boolean isMatch(EEnum object);

   abstract boolean isMatch(EEnumLiteral object);

   abstract boolean isMatch(EAnnotation object);

   abstract boolean isMatch(BasicEMap.Entry<?, ?> object);

   @Override
   public void search(SearchRequestor requestor, IProgressMonitor monitor) {
      for (MetaObject metaObject : metamodel.getMetaObjects()) {
         search(requestor, metaObject);
      }
      // Enumerations are separated out before the general data-type branch because EEnum extends
      // EDataType. Classifiers of other kinds are skipped in this loop.
      for (EClassifier eClassifier : metamodel.getEClassifiers()) {
         EClassifier classifier = eClassifier;
         if (classifier instanceof EEnum) {
            search(requestor, (EEnum)classifier);
         }
         else if (classifier instanceof EDataType) {
            search(requestor, (EDataType)classifier);
         }
      }
   }

   private void search(SearchRequestor requestor, MetaObject metaObject) {

      if (isMatch(metaObject)) {
         requestor.addMatch(new MetamodelMatch(metamodel, metaObject));
      }
      // Annotations for a meta-object are collected from its EClass.
      searchAnnotations(requestor, metaObject.getEClass());

      for (EStructuralFeature feature : metaObject.getEStructuralFeatures()) {
         search(requestor, feature);
      }

   }

   private void search(SearchRequestor requestor, EStructuralFeature feature) {

      if (isMatch(feature)) {
         requestor.addMatch(new MetamodelMatch(metamodel, feature));
      }
      searchAnnotations(requestor, feature);

   }

   private void search(SearchRequestor requestor, EEnum enumeration) {

      if (isMatch(enumeration)) {
         requestor.addMatch(new MetamodelMatch(metamodel, enumeration));
      }
      searchAnnotations(requestor, enumeration);

      for (EEnumLiteral literal : enumeration.getELiterals()) {
         search(requestor, literal);
      }

   }

   private void search(SearchRequestor requestor, EDataType dataType) {

      if (isMatch(dataType)) {
         requestor.addMatch(new MetamodelMatch(metamodel, dataType));
      }
      searchAnnotations(requestor, dataType);

   }

   private void search(SearchRequestor requestor, EEnumLiteral literal) {

      if (isMatch(literal)) {
         requestor.addMatch(new MetamodelMatch(metamodel, literal));
      }
      searchAnnotations(requestor, literal);

   }

   private void searchAnnotations(SearchRequestor requestor, EModelElement modelElement) {
      for (EAnnotation annotation : modelElement.getEAnnotations()) {
         search(requestor, annotation);
      }
   }

   private void search(SearchRequestor requestor, EAnnotation annotation) {

      if (isMatch(annotation)) {
         requestor.addMatch(new MetamodelMatch(metamodel, annotation));
      }

      // Only details that are both EObject and BasicEMap.Entry are visited, which are the same
      // entry kinds that isEnabled and the factories accept.
      for (Object entry : annotation.getDetails()) {
         if (entry instanceof EObject  && entry instanceof BasicEMap.Entry) {
            search(requestor, (BasicEMap.Entry<?, ?>) entry);
         }
      }

   }

   private void search(SearchRequestor requestor, BasicEMap.Entry<?, ?> entry) {
      if (isMatch(entry)) {
         requestor.addMatch(new MetamodelMatch(metamodel, entry));
      }
   }

   @Override
   final boolean canSearch() {
      return true;
   }

}
