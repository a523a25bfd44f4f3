/*
 * Searches the instances of one model for objects whose label matches a name pattern, and
 * depending on the match mode also for matching attribute values and set reference names;
 * annotation sources and details entries are always checked. The public search loop takes each
 * object from getInstances and passes it to a per-object overload, which delegates annotations to
 * a third overload; every hit goes to addMatch. The model is held only weakly, so once it is
 * collected or inputRemoved clears it, getInput returns null and search returns without reporting
 * anything.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.viewers.ILabelProvider;

public class ModelNameDeclarationPattern extends ModelSearchPattern {

   /**
    * Weak so that a pending search pattern does not keep an unloaded model reachable.
    */
   private final WeakReference<Object> reference;
   private final NameMatcher nameMatcher;

   public ModelNameDeclarationPattern(Object model, String name, int matchRule) {
      this.reference = new WeakReference<>(model);
      // The matcher carries both the pattern text and a match mode whose bits later decide which
      // feature kinds are searched besides labels.
      this.nameMatcher = new NameMatcher(name, matchRule);
   }

   @Override
   String getNamePattern() {
      return this.nameMatcher.getNamePattern();
   }

   private Object resolveModel() {
      return this.reference.get();
   }

   @Override
   public Object getInput() {
      return resolveModel();
   }

   @Override
   public void inputRemoved() {
      // After clearing, canSearch answers false and search returns at once.
      this.reference.clear();
   }

   @Override
   boolean canSearch() {
      // is Model still loaded?
      if (resolveModel() != null) {
         return true;
      }
      return false;
   }

   @Override
   int getLimitTo() {
      return ModelSearchManager.LIMIT_DECLARATIONS;
   }

   @Override
   public void search(SearchRequestor requestor, IProgressMonitor monitor) {
      if (getInput() == null) {
         return;
      }
      // One label provider serves every object of this search and is disposed once the loop has
      // finished.
      ILabelProvider labelProvider = new ModelLabelProvider();
      Iterator<EObject> i = getInstances();
      while (i.hasNext()) {
         // Checked before each object, so a cancel takes effect between objects rather than only
         // at the end.
         checkCanceled(monitor);
         EObject object = i.next();
         search(requestor, object, labelProvider);
      }
      labelProvider.dispose();
   }

   private void search(SearchRequestor requestor, EObject object, ILabelProvider labelProvider) {
      try {
         // Any throwable from labelling is swallowed, so one faulty object neither aborts the
         // search nor skips its feature checks below.
         String toString = labelProvider.getText(object);
         if (this.nameMatcher.matches(toString)) {
            addMatch(requestor, object);
         }
      }
      catch (Throwable ignore) {
         // label provider failures are ignored
      }

      // Attribute, reference and annotation checks apply only to adaptable instances; others are
      // matched by label alone.
      if (EObjectUtils.isInstanceAdaptable(object)) {

         // search attribute values
         if ((this.nameMatcher.getMatchMode() & ModelSearchManager.R_ATTRIBUTE_VALUES) != 0) {
            // Runs only when the R_ATTRIBUTE_VALUES bit is set; each non-null value is compared by
            // its toString, and a hit reports the object/attribute pair rather than the object, so
            // the result points at the feature.
            for (EAttribute eAttribute : object.eClass().getEAllAttributes()) {
               final EAttribute attribute = eAttribute;
               try {
                  Object value = object.eGet(attribute);
                  if (value != null && this.nameMatcher.matches(value.toString())) {
                     addMatch(requestor, new EStructuralFeatureHolder(object, attribute));
                  }
               }
               catch (Throwable ignore) {
                  // structural feature access failures are ignored
               }
            }
         }

         // search names of set references
         if ((this.nameMatcher.getMatchMode() & ModelSearchManager.R_REFERENCE_NAMES) != 0) {
            for (EReference eReference : object.eClass().getEAllReferences()) {
               final EReference reference = eReference;
               // Only references that are set count, and it is the reference's name that is
               // matched, not its target.
               if (object.eIsSet(reference) && this.nameMatcher.matches(reference.getName())) {
                  addMatch(requestor, new EStructuralFeatureHolder(object, reference));
               }
            }
         }

         // search annotations of model elements
         if (object instanceof EModelElement) {
            // Annotations are searched whatever the match mode bits, but only on objects that are
            // model elements.
            for (EAnnotation eAnnotation : ((EModelElement) object).getEAnnotations()) {
               final EAnnotation annotation = eAnnotation;
               search(requestor, annotation);
            }
         }
      }
   }

   /**
    * Reports the annotation when its source matches, then tests each details entry; an entry is
    * reported at most once, because its value is tried only when its key did not match.
    */
   private void search(SearchRequestor requestor, EAnnotation annotation) {
      // check annotation source
      if (this.nameMatcher.matches(annotation.getSource())) {
         addMatch(requestor, annotation);
      }

      // check annotation details entries 
      for (Object entry : annotation.getDetails()) {
         // Only entries that are both EObjects and map entries are examined; their key and value
         // are cast to String.
         if (entry instanceof EObject && entry instanceof BasicEMap.Entry<?, ?>) {
            BasicEMap.Entry<?, ?> eEntry = (BasicEMap.Entry<?, ?>) entry;

            // check entry key
            String key = (String) eEntry.getKey();
            if (this.nameMatcher.matches(key)) {
               addMatch(requestor, eEntry);
            }
            else {
               // check entry value
               String value = (String) eEntry.getValue();
               // A null value is skipped rather than passed to the matcher.
               if (value != null && this.nameMatcher.matches(value)) {
                  addMatch(requestor, eEntry);
               }
            }
         }
      }
   }
}
