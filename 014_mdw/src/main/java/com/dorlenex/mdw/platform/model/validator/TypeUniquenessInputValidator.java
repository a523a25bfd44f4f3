package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.osgi.util.NLS;

/**
 * Ensures attribute values of {@link MDWObject} instances are non empty and unique among instances of the same type.
 * 
 * @see NonEmptyInputValidator
 */
public class TypeUniquenessInputValidator extends NonEmptyInputValidator {

   @Override
   public IStatus isValidNew(String newText, EAttribute attribute, MetaObject actualType, Model model) {
      // Empty text is rejected before the scan, so the "" used below for null values never
      // matches.
      IStatus status = super.isValidNew(newText, attribute, actualType, model);
      if (!status.isOK()) {
         return status;
      }

      // The model must be an InternalModel; candidates are looked up by actualType.
      Collection<MDWObject> instances = ((InternalModel) model).getInstances(actualType);
      // Null excludes no instance from the scan.
      MDWEObject duplicate = findDuplicate(newText, attribute, instances, null);
      if (duplicate != null) {
         return createNonUnique(newText, attribute, duplicate, true);
      }
      return OK_STATUS;
   }

   @Override
   public IStatus isValidModify(String newText, EAttribute attribute, MDWObject instance) {
      IStatus status = super.isValidModify(newText, attribute, instance);
      if (!status.isOK()) {
         return status;
      }
      // Candidates are the instances with the same meta type name as the edited one.
      Collection<MDWObject> instances = instance.eModel().getInstances(instance.eMetaTypeName());
      MDWEObject duplicate = findDuplicate(newText, attribute, instances, instance);
      if (duplicate != null) {
         return createNonUnique(newText, attribute, duplicate, false);
      }
      return OK_STATUS;
   }

   private MDWEObject findDuplicate(String newText, EAttribute attribute, Collection<MDWObject> instances, MDWObject currentInstance) {
      for (MDWObject mdwObject : instances) {
         MDWEObject instance = (MDWEObject) mdwObject;
         // The identity check skips the edited instance, so keeping its own value is not reported
         // as a duplicate.
         if (currentInstance == instance) {
            continue;
         }
         Object value = instance.eGet(attribute);
         String stringValue = null;
         if (value instanceof String) {
            stringValue = (String) value;
         }
         else {
            // Non-string values are compared by toString(); for example, Integer 42 matches "42".
            // A null value becomes "".
            stringValue = (value != null) ? value.toString() : "";
         }
         if (newText.equals(stringValue)) {
            // The first match is returned; further duplicates are not reported.
            return instance;
         }
      }
      return null;
   }

   /**
    * Creates the status reporting a duplicate value: an error for a new instance, a warning otherwise.
    * @param newText the new text
    * @param attribute the attribute
    * @param duplicate the instance already holding the value
    * @param isNew whether the status is for a new instance
    * @return the status
    */
   protected IStatus createNonUnique(String newText, EAttribute attribute, MDWEObject duplicate, boolean isNew) {
      String message = NLS.bind(Messages.TypeUniquenessInputValidator_notValidStatus, TranslatedLabelProvider.getInstance().getText(attribute),
            TranslatedLabelProvider.getInstance().getText(((InternalMDWObject) duplicate).eMetaObject()));
      // Error for a new instance, warning for a modification.
      if (isNew) {
         return createErrorStatus(message);
      }
      else {
         return createWarningStatus(message);
      }
   }

}
