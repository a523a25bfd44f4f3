/*
 * The context that each field editor works in. It gives the shell and form toolkit for building
 * controls, an editing domain through IEditingDomainProvider, validation of typed input and saving
 * of values. Both validateInput and saveValue take the calling editor as their first argument.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.platform.model.validator.AttributeInputValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The context of an {@link AttributeFieldEditor}: it paints the controls, validates the typed
 * input against the edited instance and saves the values.
 */
public interface FieldEditorSite extends IEditingDomainProvider {

   Shell getShell();

   FormToolkit getToolkit();

   /**
    * Validates a text typed in the editor.
    */
   IStatus validateInput(AttributeFieldEditor editor, AttributeInputValidator validator, String newText);

   /**
    * Sets the attribute value of the edited instance.
    */
   void saveValue(AttributeFieldEditor editor, Object value);
}
