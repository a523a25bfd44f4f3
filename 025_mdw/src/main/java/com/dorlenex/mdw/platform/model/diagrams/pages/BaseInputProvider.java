/*
 * Reduces a selection to one input object: an empty, multi-element or non-structured selection
 * gives null. The single element is unwrapped recursively: feature holders yield their EObject, a
 * structural feature its containing class, an EClass its metamodel object, an enum literal its
 * enum, and adaptable instances their adapter instance. Listener registration does nothing, so
 * callers set the selection and then read the input directly.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.IInputSelectionProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Base implementations of the IInputSelectionProvider. Converts basic EStructuralFeatureHolder into the equivalent set of MetamodelObjects, EEnum, and EDataType.
 * 
 */
public class BaseInputProvider implements IInputSelectionProvider {

   /**
    * Never null, because setSelection replaces null with the empty selection; getInput therefore
    * needs no null check.
    */
   private ISelection selection = StructuredSelection.EMPTY;

   @Override
   public ISelection getSelection() {
      return selection;
   }

   @Override
   public void setSelection(ISelection selection) {
      this.selection = selection != null ? selection : StructuredSelection.EMPTY;
   }

   @Override
   public Object getInput() {
      if (getSelection() instanceof IStructuredSelection) {
         IStructuredSelection structuredSelection = (IStructuredSelection) getSelection();
         // Exactly one element is required; a selection of two or more elements yields no input
         // rather than the first one.
         if (structuredSelection.size() == 1) {
            return getInput(structuredSelection.getFirstElement());
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Returns the corresponding input of the given selected element.
    */
   protected Object getInput(Object input) {
      // Holder adapters are checked before the type tests, and each branch recurses. For example,
      // a holder whose EObject is an EClass ends in the metamodel lookup below.
      if (AdapterUtils.isAdaptable(input, EStructuralFeatureHolder.class)) {
         return getInput(((EStructuralFeatureHolder) AdapterUtils.getAdapter(input, EStructuralFeatureHolder.class)).getEObject());
      } else if (AdapterUtils.isAdaptable(input, EMFFeatureHolder.class)) {
         return getInput(((EMFFeatureHolder) AdapterUtils.getAdapter(input, EMFFeatureHolder.class)).getEObject());
      } else if (input instanceof EStructuralFeature) {
         return getInput(((EStructuralFeature) input).getEContainingClass());
      } else if (input instanceof EClass) {
         try {
            InternalMetamodelManager manager = (InternalMetamodelManager) PlatformPlugin.getDefault().getWorkbench().getMetamodelManager();
            Class<?> alieasClass = ((EClass) input).getInstanceClass();
            // An EClass without an instance class yields null instead of a metamodel lookup.
            if (alieasClass == null) {
               return null;
            }
            return manager.getMetaObject((EClass) input);
         } catch (CoreException e) {
            // A CoreException is logged and a NoSuchTypeException is ignored; in both cases
            // control falls through and the EClass itself is returned.
            DiagramsPlugin.getDefault().getLog().log(e.getStatus());
         } catch (NoSuchTypeException e) {
            // ignore
         }
         return input;
      } else if (input instanceof EEnumLiteral) {
         return ((EEnumLiteral) input).getEEnum();
      } else if (EObjectUtils.isInstanceAdaptable(input)) {
         // Anything that matches no branch is returned as it is.
         return EObjectUtils.getAdapterInstance(input);
      } else {
         return input;
      }
   }

   /**
    * No selection events are ever fired, so listeners are neither stored nor notified.
    */
   @Override
   public void addSelectionChangedListener(ISelectionChangedListener listener) {
      // nothing
   }

   @Override
   public void removeSelectionChangedListener(ISelectionChangedListener listener) {
      // nothing
   }
}
