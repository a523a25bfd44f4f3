/*
 * Validates edit operations with the validators that the editor widget mapping descriptors
 * contribute for the context's metamodel. The validators for a metamodel are created on first use
 * and cached, then run in order until one returns a non-OK status.
 */
package com.dorlenex.mdw.internal.platform.model.validator;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.platform.model.registry.EditorWidgetMappingDescriptor;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.validator.EditOperationValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

public class ContributedOperationValidator extends AbstractCompositeOperationValidator {

   /**
    * One entry per metamodel seen so far. An empty array is stored too, so a metamodel with no
    * contributed validators is not scanned again.
    */
   private final Map<Metamodel, EditOperationValidator[]> validators = new HashMap<Metamodel, EditOperationValidator[]>();
   
   private EditOperationValidator[] getValidators(Metamodel metamodel) {
      EditOperationValidator[] result = this.validators.get(metamodel);
      if (result == null) {
         ArrayList<EditOperationValidator> list = new ArrayList<EditOperationValidator>();
         for (EditorWidgetMappingDescriptor descriptor : EditorWidgetMappingDescriptor.getDescriptors(metamodel)) {
            EditOperationValidator validator = descriptor.createOperationValidator();
            // Descriptors that create no validator are skipped instead of adding null entries.
            if (validator != null) {
               list.add(validator);
            }
         }
         result = list.toArray(new EditOperationValidator[list.size()]);
         this.validators.put(metamodel, result);
      }
      return result;
   }

   @Override
   public IStatus validate(EditOperation operation, EditOperationContext context) {
      // The context's metamodel selects the cache entry, so one instance serves operations on any
      // metamodel.
      return validate(operation, context, getValidators(context.getMetamodel()));
   }
}
