/*
 * Cancels a literal edit of an attribute when that attribute's widget mapping in the context's
 * metamodel is not editable. Every other operation, and any feature that is not an EAttribute,
 * passes with OK.
 */
package com.dorlenex.mdw.internal.platform.model.validator;

import com.dorlenex.mdw.internal.platform.model.registry.EditorWidgetMappingDescriptor;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.validator.EditOperationValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;

public class EditorWidgetMappingValidator implements EditOperationValidator {

   @Override
   public IStatus validate(EditOperation operation, EditOperationContext context) {
      if (operation == EditOperation.EDIT_ATTRIBUTE_LITERAL) {
         // instanceof is also false for a null feature, so an attribute-literal operation with no
         // feature passes.
         if (context.getFeature() instanceof EAttribute) {
            EAttribute attribute = (EAttribute) context.getFeature();
            boolean editable = EditorWidgetMappingDescriptor.getMapping(context.getMetamodel(), attribute).isEditable();
            if (!editable) {
               return CANCEL;
            }
         }
      }
      return OK;
   }

}
