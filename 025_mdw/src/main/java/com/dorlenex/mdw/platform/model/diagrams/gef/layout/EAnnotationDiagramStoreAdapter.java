/*
 * Keeps diagram layouts as strings in one EAnnotation on a model element, with one detail entry
 * per diagram ID. Inputs that are not EModelElements are ignored by reading, writing and clearing
 * alike.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EcoreFactory;

public class EAnnotationDiagramStoreAdapter extends DiagramStoreAdapter {
   /**
    * Annotation source under which all diagram layouts of an element are grouped.
    */
   private static String ANNOTATION_SOURCE = "http://www.mdworkbench.com/diagrams";

   @Override
   public void read(Object input, DiagramStore store) throws CoreException {
      if (input instanceof EModelElement) {
         EAnnotation annotation = ((EModelElement) input).getEAnnotation(ANNOTATION_SOURCE);
         if (annotation != null) {
            String storedValue = annotation.getDetails().get(store.getDiagramId());
            // An empty stored value is treated as no layout at all.
            if (storedValue != null && storedValue.length() != 0) {
               read(input, store, storedValue);
            }
         }
      }
   }

   @Override
   protected void clear(Object input, DiagramStore store) throws CoreException {
      if (input instanceof EModelElement) {
         EAnnotation annotation = ((EModelElement) input).getEAnnotation(ANNOTATION_SOURCE);
         if (annotation != null) {
            annotation.getDetails().removeKey(store.getDiagramId());
            // The annotation is dropped once its last diagram entry is removed, so no empty
            // annotation stays on the element.
            if (annotation.getDetails().isEmpty()) {
               ((EModelElement) input).getEAnnotations().remove(annotation);
            }
         }
      }
   }

   @Override
   protected void write(Object input, String diagramId, String storeValue) throws CoreException {
      if (input instanceof EModelElement) {
         EAnnotation annotation = ((EModelElement) input).getEAnnotation(ANNOTATION_SOURCE);
         // The annotation is created on first write; later writes overwrite the entry for the same
         // diagram ID.
         if (annotation == null) {
            annotation = EcoreFactory.eINSTANCE.createEAnnotation();
            annotation.setSource(ANNOTATION_SOURCE);
            ((EModelElement) input).getEAnnotations().add(annotation);
         }
   
         annotation.getDetails().put(diagramId, storeValue);
      }
   }
}
