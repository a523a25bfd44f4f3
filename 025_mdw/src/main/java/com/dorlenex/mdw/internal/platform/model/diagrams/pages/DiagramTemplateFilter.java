/*
 * Standalone form of the filter nested in AbstractDiagramTemplate. Given a template, it keeps
 * features and model objects only when that template's package-visible contains methods accept
 * them, and it keeps every other element.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.pages;

import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

class DiagramTemplateFilter extends ViewerFilter {
   
   private final AbstractDiagramTemplate template;

   DiagramTemplateFilter(AbstractDiagramTemplate template) {
      this.template = template;
   }

   @Override
   public boolean select(Viewer viewer, Object parentElement, Object element) {
      if (element instanceof EStructuralFeatureHolder) {
         // A holder is judged by its feature alone: the recursive call passes the feature as
         // element and the object only as parent.
         return select(viewer, ((EStructuralFeatureHolder) element).getEObject(), ((EStructuralFeatureHolder) element).getFeature());
      }
      if (element instanceof EStructuralFeature) {
         return template.contains((EStructuralFeature) element);
      }
      if (element instanceof EObject) {
         return template.contains((EObject) element);
      }
      return true;
   }
}
