package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.internal.platform.model.validator.CompositeOperationValidator;
import com.dorlenex.mdw.internal.platform.model.validator.ContributedOperationValidator;
import com.dorlenex.mdw.internal.platform.model.validator.EditorWidgetMappingValidator;
import com.dorlenex.mdw.internal.platform.model.validator.SanityOperationValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.window.IShellProvider;

/**
 * Represents an edit task within the scope of a given context.
 */
public final class EditOperation extends AbstractEnumerator {

   /**
    * Literal for a new instance creation.
    */
   public static final int CREATE_INSTANCE = 1;

   /**
    * Literal for a new instance creation.
    */
   public static final EditOperation CREATE_INSTANCE_LITERAL = new EditOperation(CREATE_INSTANCE, "create instance");

   /**
    * Literal for an instance delete.
    */
   public static final int DELETE_INSTANCE = 2;

   /**
    * Literal for a delete instance.
    */
   public static final EditOperation DELETE_INSTANCE_LITERAL = new EditOperation(DELETE_INSTANCE, "delete instance");

   /**
    * Literal for a reference editing.
    */
   public static final int EDIT_INSTANCE_REFERENCES = 3;

   /**
    * Literal for an edit reference.
    */
   public static final EditOperation EDIT_INSTANCE_REFERENCES_LITERAL = new EditOperation(EDIT_INSTANCE_REFERENCES, "edit instance references");

   /**
    * Literal for an attribute editing.
    */
   public static final int EDIT_INSTANCE_ATTRIBUTES = 4;

   /**
    * Literal for an edit instance.
    */
   public static final EditOperation EDIT_INSTANCE_ATTRIBUTES_LITERAL = new EditOperation(EDIT_INSTANCE_ATTRIBUTES, "edit instance attributes");

   /**
    * Literal for a reference editing.
    */
   public static final int EDIT_REFERENCE = 5;

   /**
    * Literal for an edit reference.
    */
   public static final EditOperation EDIT_REFERENCE_LITERAL = new EditOperation(EDIT_REFERENCE, "edit reference");

   /**
    * Literal for an attribute editing.
    */
   public static final int EDIT_ATTRIBUTE = 6;

   /**
    * Literal for an edit attribute.
    */
   public static final EditOperation EDIT_ATTRIBUTE_LITERAL = new EditOperation(EDIT_ATTRIBUTE, "edit attribute");

   /**
    * Shared by all literals. It is declared after them, so it is still null while they are built,
    * and the constructor must not use it.
    */
   private static final EditOperationValidator VALIDATOR = new CompositeOperationValidator(new EditOperationValidator[] { new SanityOperationValidator(), new ContributedOperationValidator(),
         new EditorWidgetMappingValidator() });

   /**
    * Returns the enablement for the operation in the given context. The operation is enabled
    * unless its validation within the context results in a cancel status.
    * @param context the context
    * @return whether operation is enabled within context
    */
   public boolean isEnabled(EditOperationContext context) {
      // Only a CANCEL result disables the operation; warnings and errors leave it enabled.
      return VALIDATOR.validate(this, context).getSeverity() != IStatus.CANCEL;
   }

   /**
    * Returns the runnability for the operation in the given context. A validation problem other
    * than a cancellation is reported to the user in an error dialog.
    * @param shellProvider used for arming a modal dialog for information / check
    * @param context the context
    * @return whether operation can be run within context, considering validating choices
    */
   public boolean isRunnable(IShellProvider shellProvider, EditOperationContext context) {
      // Validates afresh on every call; no result from isEnabled is reused.
      IStatus status = VALIDATOR.validate(this, context);
      if (status.isOK()) {
         return true;
      }
      // CANCEL rejects silently, without a dialog.
      if (status.getSeverity() == IStatus.CANCEL) {
         return false;
      }
      // Any other non-OK status, including a warning, is shown to the user and still rejects the
      // operation.
      ErrorDialog.openError(shellProvider.getShell(), null, null, status);
      return false;
   }

   /**
    * Private, so the six literals above are the only instances.
    */
   private EditOperation(int value, String name) {
      super(value, name);
   }
}
