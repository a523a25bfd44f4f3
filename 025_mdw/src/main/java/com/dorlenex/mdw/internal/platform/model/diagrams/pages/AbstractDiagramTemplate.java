/*
 * Base for diagram templates whose subclasses supply a metamodel plus three sets of names: input
 * types, qualified features and content types. isEnabled accepts an input only when it adapts to a
 * model instance of a compatible metamodel whose type, or one of its supertypes, is listed as an
 * input. The filter from createViewerFilter keeps features named in the feature set and model
 * objects whose type hierarchy meets the content set. It leaves both checks to the overridable
 * contains methods. Content and figure providers are the stock model ones, created new on each
 * call.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.pages;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramTemplate;
import com.dorlenex.mdw.platform.model.diagrams.viewer.BaseFigureProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public abstract class AbstractDiagramTemplate implements DiagramTemplate {

   protected abstract Metamodel getMetamodel();
   protected abstract Collection<String> getInputTypeNames();
   protected abstract Collection<String> getFeatureNames();
   protected abstract Collection<String> getContentTypeNames();
   
   /**
    * Indicates if the specified feature is part of this template.<br>
    * This is a default implementation but may be redefined
    */
   protected boolean contains(EStructuralFeature feature) {
      // Builds the key from the simple name of the class returned by EMFUtils.getEContainingClass
      // plus the feature name, so class Entity with feature name gives "Entity.name". The feature
      // set must store keys in exactly this form.
      EClass eclass = EMFUtils.getEContainingClass(feature);
      String qualifiedName = eclass.getName() + "." + feature.getName();
      return getFeatureNames().contains(qualifiedName);
   }
   
   /**
    * Indicates if the specified content is part of this template.<br>
    * This is a default implementation but may be redefined
    */
   protected boolean contains(EObject object) {
      // An empty content set means no restriction, so every object passes. The input set has no
      // such rule: an empty input set makes isEnabled false for every input.
      if (getContentTypeNames().isEmpty()) {
         // no specific content type required
         return true;
      }
      
      // try to find one of the specified type among the content object type hierarchy
      MetaObject metaObject = EObjectUtils.getMetaObject(object);
      return contains(getContentTypeNames(), metaObject);
   }

   /**
    * Depth-first search up the type hierarchy. With set {"Element"} and a type Class whose
    * supertype Classifier extends Element, the name check fails for Class and Classifier and
    * succeeds at the second level of recursion.
    */
   private boolean contains(Collection<String> set, MetaObject metaObject) {     
      if (set.contains(metaObject.getName())) {
         return true;
      }
      for (MetaObject superType : metaObject.getSuperTypes()) {
         if (contains(set, superType)) {
            return true;
         }
      }
      return false;
   }
   
   @Override
   public IStructuredContentProvider createContentProvider() {
      return new ModelContentProvider();
   }
   
   @Override
   public FigureProvider createFigureProvider() {
      return new BaseFigureProvider();
   }
   
   @Override
   public ViewerFilter createViewerFilter() {
      return new DiagramTemplateFilter();
   }
   
   @Override
   public boolean isEnabled(Object input) {
      if (EObjectUtils.isInstanceAdaptable(input)) {
         EObject object = EObjectUtils.getAdapterInstance(input);
         MetaObject metaObject = EObjectUtils.getMetaObject(object);
         // Both checks must hold: the template's metamodel has to accept the instance's metamodel,
         // and the instance type or one of its supertypes must be an input type name.
         return getMetamodel().isAssignableFrom(metaObject.getMetamodel()) && contains(getInputTypeNames(), metaObject);
      }
      return false;
   }
   
   private class DiagramTemplateFilter extends ViewerFilter {
      @Override
      public boolean select(Viewer viewer, Object parentElement, Object element) {
         if (element instanceof EStructuralFeatureHolder) {
            // Reruns select with the holder's object as parent and its feature as element, so the
            // feature branch below decides.
            return select(viewer, ((EStructuralFeatureHolder) element).getEObject(), ((EStructuralFeatureHolder) element).getFeature());
         }
         if (element instanceof EStructuralFeature) {
            return contains((EStructuralFeature) element);
         }
         if (element instanceof EObject) {
            return contains((EObject) element);
         }
         // Anything that is neither a feature nor a model object is kept.
         return true;
      }
   }

}
