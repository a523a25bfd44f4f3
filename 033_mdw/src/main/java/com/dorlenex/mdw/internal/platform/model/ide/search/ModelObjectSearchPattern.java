/*
 * Base for search patterns that start from one selected EObject rather than from a text pattern.
 * The constructor finds the model the object belongs to (an MDWObject's own model, an ancestor's,
 * or the resource set), swaps a resource set for the model of an open editor showing it, and holds
 * both model and object weakly. getNamePattern lazily builds a one-line, length-limited label for
 * the object. canSearch and search proceed only while the object is still reachable and not
 * removed, and subclasses do the actual search in the abstract overload.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.platform.model.ResourceSetEditorInput;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.lang.ref.WeakReference;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;

/**
 * Base class of EObjects based search patterns
 */

abstract class ModelObjectSearchPattern extends ModelSearchPattern {

   /**
    * Longer labels are cut to this many characters plus "...", so a shown name has at most 43
    * characters.
    */
   private static final int MAX_NAME_LENGTH = 40;

   private final WeakReference<Object> modelReference;
   private final WeakReference<EObject> eObjectReference;
   /**
    * Cached on first use and never recomputed, so a "<disposed>" or fallback label stays for the
    * life of the pattern.
    */
   private String namePattern;

   /**
    * Enabled only when the structured selection yields an element that passes the element check
    * below.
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
    * Annotations and details entries defer to their container, so an entry resolves entry to
    * annotation to annotated object; an adaptable instance is enabled only while a model input can
    * still be found for it.
    */
   static boolean isEnabled(Object element) {
      if (EObjectUtils.isInstanceAdaptable(element)) {
         // is model still loaded?
         if (getModelInput(EObjectUtils.getAdapterInstance(element)) != null) {
            return true;
         }
      }
      else if (element instanceof EAnnotation) {
         // will return enabled status of the EAnnotation container
         EAnnotation annotation = (EAnnotation) element;
         return isEnabled(annotation.eContainer());
      }
      else if (element instanceof BasicEMap.Entry<?, ?> && element instanceof EObject) {
         // will return enabled status of the EAnnotation
         EObject entry = (EObject) element;
         return isEnabled(entry.eContainer());
      }
      return false;
   }

   /**
    * Lookup order is: an MDWObject answers with its own model (even a null one, with no further
    * fallback); otherwise the nearest container's input; otherwise the object's resource set;
    * otherwise null.
    */
   private static Object getModelInput(EObject object) {
      if (object == null) {
         return null;
      }

      if (object instanceof MDWObject) {
         return ((MDWObject) object).eModel();
      }

      // try to retrieve input from container
      Object input = getModelInput(object.eContainer());
      if (input != null) {
         return input;
      }

      // or try to retrieve from resource
      Resource resource = object.eResource();
      if (resource != null) {
         return resource.getResourceSet();
      }

      // else give up
      return null;
   }

   /**
    * Only a ResourceSet is mapped: the active page's editors are scanned for a resource-set editor
    * input whose model wraps an equal resource set, and that model is returned; editors whose
    * input cannot be obtained are skipped, and any other input comes back unchanged.
    */
   private static Object getResolvedModelInput(Object input) {
      if (input instanceof ResourceSet) {
         IWorkbenchPage page = WorkbenchUtils.getActivePage();
         if (page != null) {
            for (IEditorReference reference : page.getEditorReferences()) {
               try {
                  if (reference.getEditorInput() instanceof ResourceSetEditorInput) {
                     ResourceSetEditorInput editorInput = (ResourceSetEditorInput) reference.getEditorInput();
                     if (editorInput.getResourceSetModel() != null) {
                        if (input.equals(editorInput.getResourceSetModel().getResourceSet())) {
                           return editorInput.getResourceSetModel();
                        }
                     }
                  }
               }
               catch (PartInitException ignore) {
                  // ignore
               }
            }
         }
      }
      return input;
   }

   ModelObjectSearchPattern(EObject object) {
      // The model is resolved once here, so editors opened or closed later do not change this
      // pattern's input.
      this.modelReference = new WeakReference<>(getResolvedModelInput(getModelInput(object)));
      this.eObjectReference = new WeakReference<>(object);
   }

   @Override
   final String getNamePattern() {
      if (this.namePattern == null) {
         this.namePattern = computeNamePattern();
      }
      return this.namePattern;
   }

   /**
    * An empty label becomes the anonymous text, and any throwable while labelling or trimming
    * falls back to the translated text of the object's EClass.
    */
   private String computeNamePattern() {
      EObject object = this.eObjectReference.get();
      if (object == null) {
         return "<disposed>"; //$NON-NLS-1$
      }
      try {
         String name = computeNamePattern(object);
         if (name.length() == 0) {
            return Messages.BaseModelLabelProvider_anonymous;
         }
         else if (name.length() > MAX_NAME_LENGTH) {
            // Example: a 50-character label keeps its first 40 characters plus "...", giving 43
            // characters before control characters are replaced.
            return removeSpecialChars(name.substring(0, MAX_NAME_LENGTH) + "..."); //$NON-NLS-1$
         }
         else {
            return removeSpecialChars(name);
         }
      }
      catch (Throwable ignore) {
         // fallback on metamodel description
         return TranslationUtils.getText(object.eClass());
      }
   }

   private String computeNamePattern(EObject object) {
      ILabelProvider provider = new ModelLabelProvider();
      String name = provider.getText(object);
      provider.dispose();
      return name;
   }

   private static String removeSpecialChars(String text) {
      char[] chars = text.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         // Each control character becomes one space, so the length is kept and the label stays on
         // a single line.
         if (chars[i] == '\n' || chars[i] == '\r' || chars[i] == '\t' || chars[i] == '\f') {
            chars[i] = ' ';
         }
      }
      return new String(chars);
   }

   /**
    * Returns null once the object has been collected or counts as removed; canSearch and search
    * both rely on this.
    */
   private EObject resolveObject() {
      // is object still loaded?
      EObject object = this.eObjectReference.get();
      if (object != null && !isRemoved(object)) {
         return object;
      }
      return null;
   }

   /**
    * An MDWObject answers for itself; any other object counts as removed when it has no container
    * or any ancestor is removed, so a non-MDW root object always counts as removed.
    */
   private boolean isRemoved(EObject object) {
      if (object instanceof MDWObject) {
         return ((MDWObject) object).eIsRemoved();
      }

      // get container to check if it exists
      EObject container = object.eContainer();
      if (container == null || isRemoved(container)) {
         return true;
      }

      return false;
   }

   @Override
   public Object getInput() {
      return this.modelReference.get();
   }

   @Override
   public void inputRemoved() {
      // Clearing both references makes canSearch false and getInput null from now on.
      this.modelReference.clear();
      this.eObjectReference.clear();
   }

   @Override
   final boolean canSearch() {
      if (resolveObject() != null) {
         return true;
      }
      return false;
   }

   @Override
   public final void search(SearchRequestor requestor, IProgressMonitor monitor) {
      // When the object is gone, search returns without reporting anything.
      EObject object = resolveObject();
      if (object != null) {
         search(requestor, object, monitor);
      }
   }

   abstract void search(SearchRequestor requestor, EObject object, IProgressMonitor monitor);

}
