/*
 * A table cell editor whose value is a ParameterValue object, not the text it shows. Its behavior
 * on focus depends on the kind of value. A model parameter opens the model selection dialog. A
 * boolean string parameter is toggled at once. An editable string gets normal text editing, and
 * any other string is applied without editing. Typed text is written into the string parameter's
 * launch argument just before listeners are told to apply.
 */
package com.dorlenex.mdw.internal.product.deploy.launch;

import com.dorlenex.mdw.internal.product.deploy.configuration.ModelParameterValue;
import com.dorlenex.mdw.internal.product.deploy.configuration.ParameterUtil;
import com.dorlenex.mdw.internal.product.deploy.configuration.ParameterValue;
import com.dorlenex.mdw.internal.product.deploy.configuration.RuntimeConfiguration;
import com.dorlenex.mdw.internal.product.deploy.configuration.StringParameterValue;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

class ParameterValueCellEditor extends TextCellEditor {

   /**
    * Row object being edited; doGetValue returns it, so the viewer's cell modifier receives the
    * object rather than the text.
    */
   private ParameterValue value;
   private final RuntimeConfiguration configuration;

   ParameterValueCellEditor(Composite tree, RuntimeConfiguration configuration) {
      super(tree);
      // Starts valid, so no error is reported before a value and validator are set.
      setValueValid(true);
      this.configuration = configuration;
   }

   /**
    * @see org.eclipse.jface.viewers.TextCellEditor#fireApplyEditorValue()
    */
   @Override
   protected void fireApplyEditorValue() {
      if (value instanceof StringParameterValue) {
         ((StringParameterValue) value).getLaunchArgument().setValue((String) super.doGetValue());
      }
      // String values are copied into the launch argument first, so listeners see the updated
      // argument; model values are left to the dialog.
      super.fireApplyEditorValue();
   }

   /**
    * @see org.eclipse.jface.viewers.TextCellEditor#doGetValue()
    */
   @Override
   protected Object doGetValue() {
      return value;
   }

   /**
    * @see org.eclipse.jface.viewers.TextCellEditor#doSetValue(java.lang.Object)
    */
   @Override
   protected void doSetValue(Object aValue) {
      // Cleared on every call so a previous row's validator does not carry over to a value that is
      // not a validator.
      setValidator(null);
      // Keep the parameter value itself; the text widget only receives its display value
      this.value = (ParameterValue) aValue;
      // With a null value the text widget keeps whatever it showed before.
      if (this.value != null) {
         super.doSetValue(this.value.getDisplayValue());
         if (this.value instanceof ICellEditorValidator) {
            setValidator((ICellEditorValidator) value);
         }
      }
   }

   /**
    * @see org.eclipse.jface.viewers.TextCellEditor#doSetFocus()
    */
   @Override
   protected void doSetFocus() {
      if (value instanceof ModelParameterValue) {
         openModelDialogBox();
         // Applies whether the dialog returned OK or was cancelled, which ends editing and lets
         // listeners revalidate.
         fireApplyEditorValue();
      }
      else if (value instanceof StringParameterValue) {
         StringParameterValue objectValue = (StringParameterValue) value;
         if (ParameterUtil.isBoolean(objectValue.getParameter())) {
            // toggle the value and invoke modified.
            if (Boolean.valueOf(objectValue.getLaunchArgument().getValue())) {
               super.doSetValue(Boolean.FALSE.toString());
            }
            else {
               super.doSetValue(Boolean.TRUE.toString());
            }
            // Writes the toggled text into the launch argument through fireApplyEditorValue, with
            // no text editing.
            fireApplyEditorValue();
         }
         else if (objectValue.isEditable()) {
            super.doSetFocus();
         }
         else {
            // Not editable: applies at once, so no text field takes focus and the shown text is
            // written back unchanged.
            fireApplyEditorValue();
         }
      }
      else {
         super.doSetFocus();
      }
   }

   /**
    * Returns the parameter when the dialog ends with OK, or null on cancel or when there is no
    * parameter definition.
    */
   protected Object openModelDialogBox() {
      ModelParameterValue parameter = (ModelParameterValue) value;
      if (parameter == null || parameter.getParameter() == null) {
         return null;
      }
      ModelSelectionDialog dialog = new ModelSelectionDialog(getControl().getShell(), configuration, parameter);
      // Preselects the connector from the metamodel's unique ID and the argument's current
      // connector name.
      dialog.setInitialConnector(parameter.getParameter().getMetamodel().getUniqueID(), parameter.getLaunchArgument().getConnectorName());
      dialog.setInitialURI(parameter.getLaunchArgument().getURI());

      dialog.create();
      // The shell exists only after create(), so the title is set between create() and open().
      dialog.getShell().setText("Properties");

      if (dialog.open() == Dialog.OK) {
         return parameter;
      }
      return null;
   }

}
