package com.dorlenex.mdw.internal.platform.model.validator;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.validator.EditOperationValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Cancels any edit whose model, domain, target object or feature can no longer be changed.
 */
public class SanityOperationValidator implements EditOperationValidator {

   @Override
   public IStatus validate(EditOperation operation, EditOperationContext context) {
      // check editing is possible at a model level
      if (!InternalModelPlugin.getDefaultInternal().getPluginAdapter().isModelEditable()) {
         return CANCEL;
      }

      // check the editing domain is still there
      EditingDomain domain = context.getEditingDomain();
      if (domain == null) {
         // the editing domain may be null when the model that owns the given
         // object has been unregistered while still having edits in progress
         // in some editors
         return CANCEL;
      }

      // check the given object on which the operation is performed is still
      // alive
      MDWObject instance = context.getInstance();
      // The object must exist, must be resolved and must not sit in a resource that the domain
      // treats as read only.
      if (instance != null) {
         if (instance.eIsRemoved()) {
            return CANCEL;
         }
         if (((EObject) instance).eIsProxy()) {
            return CANCEL;
         }
         if (domain.isReadOnly(((EObject) instance).eResource())) {
            return CANCEL;
         }
      } else {
         // operations that require an instance to work on
         switch (operation.getValue()) {
            case EditOperation.DELETE_INSTANCE:
            case EditOperation.EDIT_INSTANCE_REFERENCES:
            case EditOperation.EDIT_INSTANCE_ATTRIBUTES:
               return CANCEL;
            default:
               break;
         }
      }

      // This check applies whether or not an instance is given.
      EStructuralFeature feature = context.getFeature();
      if (feature != null) {
         if (!feature.isChangeable()) {
            return CANCEL;
         }
      }

      return OK;
   }

}
