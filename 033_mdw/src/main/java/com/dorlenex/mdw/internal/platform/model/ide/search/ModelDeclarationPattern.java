/*
 * Finds model objects and annotation data that correspond to a selected element in the model.
 * create maps a structured selection to the selected instance, to an annotation owned by an
 * instance, or to a detail entry of such an annotation. The superclass supplies getInstances,
 * checkCanceled and addMatch. search compares candidates by their label text from a fresh
 * ModelLabelProvider. For annotations and entries it first also collects annotations with the same
 * source or entries with the same key across all instances.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class ModelDeclarationPattern extends ModelObjectSearchPattern {

   /**
    * Returns null for non-structured selections, disabled elements, and annotations or entries
    * whose owning object does not adapt to an instance.
    */
   public static ModelDeclarationPattern create(ISelection selection) {
      if (selection instanceof IStructuredSelection) {
         Object element = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection);
         if (element != null && isEnabled(element)) {
            if (EObjectUtils.isInstanceAdaptable(element)) {
               EObject object = EObjectUtils.getAdapterInstance(element);
               return new ModelDeclarationPattern(object);
            }
            else if (element instanceof EAnnotation) {
               EAnnotation annotation = (EAnnotation)element;
               Object container = annotation.eContainer();
               if (container != null && EObjectUtils.isInstanceAdaptable(container)) {
                  return new ModelDeclarationPattern(annotation);
               }
            }
            else if (element instanceof BasicEMap.Entry && element instanceof EObject) {
               EObject entry = (EObject)element;
               // An entry's container is its annotation, so the second eContainer reaches the
               // annotated object.
               Object container = entry.eContainer().eContainer();
               if (container != null && EObjectUtils.isInstanceAdaptable(container)) {
                  return new ModelDeclarationPattern(entry);
               }
            }
         }
      }
      return null;
   }

   private ModelDeclarationPattern(EObject object) {
      super(object);
   }

   @Override
   int getLimitTo() {
      return ModelSearchManager.LIMIT_DECLARATIONS;
   }

   @Override
   void search(SearchRequestor requestor, EObject object, IProgressMonitor monitor) {
      // Annotations and entries get an extra pass by source or key. The label pass below runs for
      // every object, including those two kinds.
      if (object instanceof EAnnotation) {
         search(requestor, (EAnnotation)object, monitor);
      }
      else if (object instanceof BasicEMap.Entry) {
         search(requestor, (BasicEMap.Entry<?,?>)object, monitor);
      }

      ILabelProvider labelProvider = new ModelLabelProvider();
      search(requestor, object, labelProvider, monitor);
      // The provider is created for each search and disposed once the label pass returns.
      labelProvider.dispose();
   }

   private void search(SearchRequestor requestor, EObject object, ILabelProvider labelProvider, IProgressMonitor monitor) {

      String toString = labelProvider.getText(object);
      // When there is no label to compare, only the selected object itself is reported instead of
      // scanning every instance.
      if (toString == null || toString.length() == 0) {
         addMatch(requestor, object);
         return;
      }

      for (Iterator<EObject> i =getInstances(); i.hasNext();) {
         checkCanceled(monitor);
         EObject instance = i.next();
         // Any failure while labelling or comparing one instance, such as a null label, skips that
         // instance without stopping the search.
         try {
            if (labelProvider.getText(instance).equals(toString)) {
               addMatch(requestor, instance);
            }
         }
         catch ( Throwable e){
            // ignore
         }
      }

   }

   private void search(SearchRequestor requestor, EAnnotation annotation, IProgressMonitor monitor) {

      String source = annotation.getSource();

      for (Iterator<EObject> i =getInstances(); i.hasNext();) {
         checkCanceled(monitor);
         EObject object = i.next();
         if (object instanceof EModelElement) {
            // getEAnnotation returns the element's annotation with this source, so each element
            // contributes at most one match.
            EAnnotation similarAnnotation = ((EModelElement)object).getEAnnotation(source);
            if (similarAnnotation != null) {
               addMatch(requestor, similarAnnotation);
            }
         }
      }

   }

   private void search(SearchRequestor requestor, BasicEMap.Entry<?,?> entry, IProgressMonitor monitor) {

      Object key = entry.getKey();

      for (Iterator<EObject> i =getInstances(); i.hasNext();) {
         checkCanceled(monitor);
         EObject object = i.next();
         if (object instanceof EModelElement) {
            for (EAnnotation annotation : ((EModelElement)object).getEAnnotations()) {
               searchEntry(requestor, key, annotation.getDetails(), monitor);
            }
         }
      }

   }

   private void searchEntry(SearchRequestor requestor, Object key, EMap<?,?> details, IProgressMonitor monitor) {

      // containsKey filters out maps that lack the key before the scan. The scan returns after the
      // first entry with an equal key, which gives one match per details map.
      if (details.containsKey(key)) {
         for (Object similarEntry : details) {
            if (similarEntry instanceof BasicEMap.Entry<?, ?>) {
               if (((BasicEMap.Entry<?, ?>)similarEntry).getKey().equals(key)) {
                  addMatch(requestor, similarEntry);
                  return;
               }
            }
         }
      }

   }
}
