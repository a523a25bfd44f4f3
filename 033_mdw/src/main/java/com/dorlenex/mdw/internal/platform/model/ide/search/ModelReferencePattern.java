/*
 * Finds where a selected model object is used: the feature on its container that holds it, plus
 * every cross-reference to it from the instances of its model. create turns a selection into a
 * pattern only for an adaptable instance, an annotation on an adaptable object, or a details entry
 * whose annotation sits on an adaptable object; otherwise it returns null. Matches are reported as
 * object/feature holders, and repeated cross-reference settings are reported only once per search.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class ModelReferencePattern extends ModelObjectSearchPattern {

   /**
    * Returns null for a selection that is not structured, yields no element, is not enabled, or
    * has none of the three accepted shapes.
    */
   public static ModelReferencePattern create(ISelection selection) {
      if (selection instanceof IStructuredSelection) {
         Object element = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection);
         if (element != null && isEnabled(element)) {
            if (EObjectUtils.isInstanceAdaptable(element)) {
               // The pattern is built on the adapter instance, not on the selected element itself.
               EObject object = EObjectUtils.getAdapterInstance(element);
               return new ModelReferencePattern(object);
            }
            else if (element instanceof EAnnotation) {
               EAnnotation annotation = (EAnnotation) element;
               Object container = annotation.eContainer();
               if (container != null && EObjectUtils.isInstanceAdaptable(container)) {
                  return new ModelReferencePattern(annotation);
               }
            }
            else if (element instanceof BasicEMap.Entry<?, ?> && element instanceof EObject) {
               EObject entry = (EObject) element;
               // Goes up two levels: from the entry to its annotation, then to the annotated
               // object.
               Object container = entry.eContainer().eContainer();
               if (container != null && EObjectUtils.isInstanceAdaptable(container)) {
                  return new ModelReferencePattern(entry);
               }
            }
         }
      }
      return null;
   }

   /**
    * Private, so create is the only way to obtain an instance.
    */
   private ModelReferencePattern(EObject object) {
      super(object);
   }

   @Override
   int getLimitTo() {
      return ModelSearchManager.LIMIT_REFERENCES;
   }

   @Override
   void search(SearchRequestor requestor, EObject object, IProgressMonitor monitor) {

      // for contained objects, also add the containing feature of the container in the reference list
      EObject container = object.eContainer();
      // For a details entry the annotation stands in, so the containment match below is the
      // annotated object's feature holding the annotation, and usages are sought for the
      // annotation.
      if (container instanceof EAnnotation) {
         // for annotation details entries, use the annotation instead
         object = container;
         container = object.eContainer();
      }
      if (container != null) {
         EStructuralFeature feature = object.eContainingFeature();
         if (feature != null) {
            // The containment match is reported first and is not entered in the set below.
            addMatch(requestor, new EStructuralFeatureHolder(container, feature));
         }
      }

      // Stays null when the input is neither a Model nor a ResourceSetModel, for example a
      // resource set with no editor model, so only the containment match is reported.
      Collection<EStructuralFeature.Setting> references = null;
      if ((getInput() instanceof Model)) {
         // EMF's usage cross-referencer scans the given instances for references to the object and
         // returns one setting per referencing object and feature.
         references = EcoreUtil.UsageCrossReferencer.find(object, ((Model) getInput()).getInstances());
      }
      else if ((getInput() instanceof ResourceSetModel)) {
         references = EcoreUtil.UsageCrossReferencer.find(object, ((ResourceSetModel) getInput()).getInstances());
      }

      if (references != null) {
         // The set drops holders that equal one already reported, as defined by the holder's
         // equals and hashCode.
         Set<EStructuralFeatureHolder> matches = new HashSet<>();
         for (EStructuralFeature.Setting setting : references) {
            // Cancellation is checked before each setting, so a large result can be stopped
            // midway.
            checkCanceled(monitor);
            EStructuralFeatureHolder holder = new EStructuralFeatureHolder(setting.getEObject(), setting.getEStructuralFeature());
            if (matches.add(holder)) {
               addMatch(requestor, holder);
            }
         }
      }
   }

}
